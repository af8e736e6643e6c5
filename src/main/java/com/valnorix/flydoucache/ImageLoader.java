/*
 * Serves bitmaps to ImageViews through two caches: a static in-memory LruCache shared by every
 * loader, and files named by URL hash in the app's cache folder. DisplayImage records the view's
 * latest URL and answers from memory at once on a hit. Otherwise a three-thread pool runs
 * getBitmap, caches the result in memory and posts it to the main looper, where the recorded URL
 * decides whether it is still wanted.
 */
package com.valnorix.flydoucache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a picture into an ImageView off the main thread: from memory, else from the file cache,
 * else downloaded into the file cache. The bitmap is set on the main thread unless the view has
 * meanwhile been given another URL; a URL that fails leaves the view as it was.
 */
public class ImageLoader {
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	/**
	 * The size is counted in bytes through sizeOf. With a 256 MB heap limit, the cache keeps about
	 * 32 MB of bitmaps before it drops the least recently used.
	 */
	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	private final AbstractFileCache fileCache;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	public ImageLoader(Context context) {
		fileCache = new FileCache(context);
	}

	public void DisplayImage(final String url, final ImageView imageView,
			final boolean loadOnlyFromCache) {
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap loaded = getBitmap(url, loadOnlyFromCache);
				if (loaded == null) {
					return;
				}
				memoryCache.put(url, loaded);
				handler.post(new Runnable() {
					public void run() {
						if (url.equals(imageViews.get(imageView))) {
							imageView.setImageBitmap(loaded);
						}
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url, boolean loadOnlyFromCache) {
		File f = fileCache.getFile(url);
		if (!f.exists() && !loadOnlyFromCache) {
			File tmp = null;
			try {
				f.getParentFile().mkdirs();
				// The download goes to a temporary file in the same folder and is renamed onto f
				// only once it is fully copied, so f is never seen half-written. The finally block
				// removes whatever temporary file is left.
				tmp = File.createTempFile("download", null, f.getParentFile());
				URLConnection conn = new URL(url).openConnection();
				conn.setConnectTimeout(9000);
				conn.setReadTimeout(9000);
				try (InputStream in = conn.getInputStream()) {
					Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				tmp.renameTo(f);
			} catch (IOException e) {
				return null;
			} finally {
				if (tmp != null) {
					tmp.delete();
				}
			}
		}
		// When loadOnlyFromCache is set and no file exists, decodeFile finds nothing and returns
		// null, so no bitmap is shown.
		return BitmapFactory.decodeFile(f.getPath());
	}
}
