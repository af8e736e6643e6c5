package com.valnorix.flydoucache;

import java.io.File;

/**
 * A folder of downloaded files: getFile(url) is the file that holds the download of that URL.
 */
public abstract class AbstractFileCache {
	private final File dir;

	protected AbstractFileCache(File dir) {
		this.dir = dir;
	}

	public File getFile(String url) {
		return new File(dir, String.valueOf(url.hashCode()));
	}
}
