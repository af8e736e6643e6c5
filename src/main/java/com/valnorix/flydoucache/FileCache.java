package com.valnorix.flydoucache;

import android.content.Context;

import java.io.File;

/**
 * The app's image cache, in its own cache folder.
 */
public class FileCache extends AbstractFileCache {
	public FileCache(Context context) {
		super(new File(context.getCacheDir(), "images"));
	}
}
