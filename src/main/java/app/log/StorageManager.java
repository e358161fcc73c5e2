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

/**
 * Process-wide singleton that prepares the log directories under external storage. Work that needs
 * the storage root does nothing while storage is not mounted.
 */
public class StorageManager
{
	private static final String TAG = "KS3Client";
	public static boolean userExperienceOpen;

	private static final String USER_EXPERIENCE_KEY = "mCachedUserExperienceOpen";
	public static final int MAX_CACHE_SIZE = 50 * 1024 * 1024;
	private CacheObserver observer = null;
	private boolean initialized = false;
	private static final StorageManager instance = new StorageManager();

	public static final int MAX_FILE_COUNT = 100000;

	/**
	 * One week in milliseconds is 7*24*3600*1000 = 604,800,000, which still fits in an int.
	 */
	private static final long WEEK_MILLIS = 7 * 24 * 3600 * 1000;

	private static final String ROOT_DIR = ".knights/";

	private static final String COMMON_DIR = ROOT_DIR + "common/";
	public static final String DOWNLOAD_DIR = ROOT_DIR + "download/";


	/**
	 * Removes files at every depth below the directory but leaves the directories themselves in
	 * place. A failing entry is printed and the loop moves on.
	 */
	private void deleteRecursive(File paramFile)
	{
		if (paramFile.exists())
		{
			String[] arrayOfString = paramFile.list();
			if ((arrayOfString != null) && (arrayOfString.length > 0))
			{
				int i = arrayOfString.length;
				for (int j = 0; j < i; j++)
				{
					String str = arrayOfString[j];
					try
					{
						File localFile = new File(paramFile, str);
						if (localFile.isDirectory())
							deleteRecursive(localFile);
						else
							localFile.delete();
					}
					catch (Exception localException2)
					{
						localException2.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Creates the directory below the storage root. A plain file sitting on that path is deleted
	 * and replaced by a directory.
	 */
	private void ensureDir(String paramString)
	{
		String str = getSdCardPath();
		if (TextUtils.isEmpty(str))
			return;
		File localFile = new File(str, paramString);

		if (!localFile.exists())
		{
			try
			{
				localFile.mkdirs();
			}
			catch (Exception localException2)
			{
				localException2.printStackTrace();
			}
			return;
		}

		if (!localFile.isDirectory())
		{
			localFile.delete();
			try
			{
				// mkdir is enough here because the path already existed, so its parent does too.
				localFile.mkdir();
			}
			catch (Exception localException1)
			{
				localException1.printStackTrace();
			}
		}
	}

	/**
	 * Reads the date from a name shaped like yyyyMMdd_a_b. Any other part count, or a first part
	 * that does not parse, gives null.
	 */
	private Date parseFileDate(String paramString)
	{
		if (TextUtils.isEmpty(paramString))
			return null;
		String[] arrayOfString = paramString.split("_");
		if ((arrayOfString != null) && (arrayOfString.length == 3))
		{
			String str = arrayOfString[0];
			SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
			Date localDate1 = null;
			try
			{
				Date localDate2 = localSimpleDateFormat.parse(str);
				localDate1 = localDate2;
			}
			catch (Exception localException)
			{
				localException.printStackTrace();
			}

			return localDate1;
		}

		return null;
	}

	/**
	 * Returns the absolute gap in milliseconds. A null date gives Long.MAX_VALUE, so a missing
	 * date counts as older than any limit.
	 */
	private long timeDifference(Date paramDate1, Date paramDate2)
	{
		if ((paramDate1 == null) || (paramDate2 == null))
			return Long.MAX_VALUE;

		Calendar localCalendar1 = Calendar.getInstance();
		localCalendar1.setTime(paramDate1);
		Calendar localCalendar2 = Calendar.getInstance();
		localCalendar2.setTime(paramDate2);
		long l = 0L;
		try
		{
			l = Math.abs(localCalendar1.getTimeInMillis() - localCalendar2.getTimeInMillis());
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}

		return l;
	}

	private String buildFileName()
	{
		String str1 = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
		StringBuffer localStringBuffer = new StringBuffer();
		if (TextUtils.isEmpty(str1))
			localStringBuffer.append("");
		else
			localStringBuffer.append(str1);
		localStringBuffer.append("_");
		localStringBuffer.append("_");
		return localStringBuffer.toString();
	}

	private StorageManager()
	{
	}

	public static StorageManager getInstance()
	{
		return instance;
	}


	/**
	 * Returns null unless the storage state is "mounted". A state query that throws is treated as
	 * unmounted.
	 */
	private String getSdCardPath()
	{
		boolean flag = false;
		try
		{
			flag = Environment.getExternalStorageState().equals("mounted");
		}
		catch(Exception exception) {
			if(AppConfig.DEBUG)
				Log.w("getSDCardPath", exception);
		}
		if(flag)
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		else
			return null;
	}

	public String getCommonDir()
	{
		String str = getSdCardPath();
		if (TextUtils.isEmpty(str))
			return null;
		return new File(str + "/" + COMMON_DIR, buildFileName()).getAbsolutePath();
	}

	/**
	 * A failing observer registration is swallowed so the directories are still ensured.
	 */
	public void init()
	{
		this.observer = new CacheObserver(null);
		try {
			this.registerObserver();
		} catch (Throwable ignored) {
		}
		this.ensureDir(COMMON_DIR);
		this.ensureDir(DOWNLOAD_DIR);
	}

	/**
	 * True when either flag is set; isFullyEnabled needs both.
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
		public CacheObserver(Handler paramHandler)
		{
			super(paramHandler);
		}

		@Override
		public void onChange(boolean paramBoolean)
		{
			super.onChange(paramBoolean);
		}

	}
}
