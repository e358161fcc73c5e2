/*
 * Singleton that locates the app's working directories under the external storage root and reports
 * whether logging extras are enabled. init, run from KnightsLog's static initializer, creates a
 * CacheObserver and tries registerObserver, ignoring any failure. It then makes sure the common
 * and download directories exist. Every path lookup goes through getSdCardPath, so when storage is
 * not mounted the directory work is skipped and getCommonDir returns null.
 */
package app.log;

import android.database.ContentObserver;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.AppConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StorageManager
{
	private static final String TAG = "KS3Client";
	/**
	 * Combined with AppConfig.DEBUG in isEnabled and isFullyEnabled.
	 */
	public static boolean userExperienceOpen;

	private static final String USER_EXPERIENCE_KEY = "mCachedUserExperienceOpen";
	public static final int MAX_CACHE_SIZE = 50 * 1024 * 1024;
	private CacheObserver observer = null;
	private boolean initialized = false;
	private static final StorageManager instance = new StorageManager();

	public static final int MAX_FILE_COUNT = 100000;

	private static final long WEEK_MILLIS = 7 * 24 * 3600 * 1000;

	/**
	 * Relative to the external storage root; the common and download directories sit under it.
	 */
	private static final String ROOT_DIR = ".knights/";

	private static final String COMMON_DIR = ROOT_DIR + "common/";
	public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";


	/**
	 * Walks dir depth first: files at every level are deleted, while subdirectories are emptied
	 * rather than removed. A failure on one entry is printed and the loop continues.
	 */
	private void deleteRecursive(File dir)
	{
		if (dir.exists())
		{
			String[] names = dir.list();
			if ((names != null) && (names.length > 0))
			{
				for (int i = 0; i < names.length; i++)
				{
					String name = names[i];
					try
					{
						File file = new File(dir, name);
						if (file.isDirectory())
							deleteRecursive(file);
						else
							file.delete();
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Needs mounted storage; otherwise it does nothing.
	 */
	private void ensureDir(String dirName)
	{
		String root = getSdCardPath();
		if (TextUtils.isEmpty(root))
			return;
		File dir = new File(root, dirName);

		if (!dir.exists())
		{
			try
			{
				// mkdirs also creates any missing parents, so a first run gets the whole path in
				// one call.
				dir.mkdirs();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return;
		}

		// A plain file at the path is deleted and replaced by a directory; mkdir is enough here
		// because the parent already held that file.
		if (!dir.isDirectory())
		{
			dir.delete();
			try
			{
				dir.mkdir();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Accepts only names with exactly three underscore-separated parts whose first part is a
	 * yyyyMMdd date; any other shape, or a date that fails to parse, yields null.
	 */
	private Date parseFileDate(String fileName)
	{
		if (TextUtils.isEmpty(fileName))
			return null;
		String[] parts = fileName.split("_");
		if ((parts != null) && (parts.length == 3))
		{
			String datePart = parts[0];
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			Date date = null;
			try
			{
				date = format.parse(datePart);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			return date;
		}

		return null;
	}

	private long timeDifference(Date first, Date second)
	{
		// A missing date gives Long.MAX_VALUE, so it compares as farther apart than any real gap.
		if ((first == null) || (second == null))
			return Long.MAX_VALUE;

		Calendar firstCalendar = Calendar.getInstance();
		firstCalendar.setTime(first);
		Calendar secondCalendar = Calendar.getInstance();
		secondCalendar.setTime(second);
		long difference = 0L;
		try
		{
			difference = Math.abs(firstCalendar.getTimeInMillis() - secondCalendar.getTimeInMillis());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return difference;
	}

	/**
	 * Produces today's date as yyyyMMdd followed by two underscores.
	 */
	private String buildFileName()
	{
		String date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
		StringBuffer builder = new StringBuffer();
		if (TextUtils.isEmpty(date))
			builder.append("");
		else
			builder.append(date);
		builder.append("_");
		builder.append("_");
		return builder.toString();
	}

	private StorageManager()
	{
	}

	public static StorageManager getInstance()
	{
		return instance;
	}


	private String getSdCardPath()
	{
		boolean mounted = false;
		try
		{
			// Compares with the state string Android reports for mounted storage; an exception
			// leaves mounted false.
			mounted = Environment.getExternalStorageState().equals("mounted");
		}
		catch(Exception exception) {
			if(AppConfig.DEBUG)
				Log.w("getSDCardPath", exception);
		}
		if(mounted)
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		else
			return null;
	}

	public String getCommonDir()
	{
		String root = getSdCardPath();
		if (TextUtils.isEmpty(root))
			return null;
		// Yields root/.knights/common/ plus the name from buildFileName.
		return new File(root + "/" + COMMON_DIR, buildFileName()).getAbsolutePath();
	}

	public void init()
	{
		this.observer = new CacheObserver(null);
		// A failed registration is ignored so the directories below are still created.
		try {
			this.registerObserver();
		} catch (Throwable ignored) {
		}
		this.ensureDir(COMMON_DIR);
		this.ensureDir(DOWNLOAD_DIR);
	}

	/**
	 * isEnabled needs either the debug build or the user flag; isFullyEnabled needs both.
	 */
	public boolean isEnabled()
	{
		return ((AppConfig.DEBUG) || (userExperienceOpen));
	}

	public boolean isFullyEnabled()
	{
		return ((AppConfig.DEBUG) && (userExperienceOpen));
	}

	public void ensureObserver()
	{
		if (observer == null)
			return;
	}

	private boolean isReady()
	{
		return false;
	}

	public void registerObserver()
	{
	}

	public class CacheObserver extends ContentObserver
	{
		public CacheObserver(Handler handler)
		{
			super(handler);
		}

		@Override
		public void onChange(boolean selfChange)
		{
			super.onChange(selfChange);
		}

	}
}
