/*
 * Queries the device media store off the main thread and groups images or videos into folder
 * buckets keyed by parent directory path. loadDirs stores the name for the combined bucket and
 * starts one of two AsyncTasks. The task's background step builds the map, and its post-execute
 * step on the main thread hands the map to the callback or reports an error with the media type.
 * Each built map also holds one extra bucket, keyed by that combined name, which receives every
 * accepted item alongside its folder bucket. Rows arrive newest first, so every list keeps that
 * order.
 */
package photopicker.loader;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.xiaomi.common.mvvm.BaseApplication;
import com.xiaomi.common.widget.photopicker.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.Logger;
import photopicker.callback.DirLoadCallback;
import photopicker.model.PhotoDirectory;

/**
 * Load photos and dirs in local file system.
 */
public class PhotoLoader {

    /**
     * Type codes chosen by loadDirs and passed back through onLoadError so the caller knows which
     * load failed.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes; images whose stored size is larger are skipped.
     */
    private final int MAX_IMAGE_SIZE = 200 * 1024 * 1024;
    private Context context;
    private DirLoadCallback callback;
    /**
     * Set by loadDirs before a task starts; used as the map key, display name and dirPath of the
     * combined bucket.
     */
    private String allPhotoName;
    private boolean allowGif;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, the upper bound put into the video query's selection.
     */
    public static final int MAX_VIDEO_DURATION_MS = 60 * 60 * 1000;

    public PhotoLoader(Context context, DirLoadCallback callback, boolean allowGif) {
        this.context = context;
        this.callback = callback;
        this.allowGif = allowGif;
    }

    /**
     * Builds the image buckets from one media store cursor, adding each accepted row both to its
     * parent-folder bucket and to the combined bucket.
     */
    private Map<String, PhotoDirectory> buildImageDirs() {
        Map<String, PhotoDirectory> dirs = new HashMap<>();
        PhotoDirectory all = new PhotoDirectory();
        all.setName(allPhotoName);
        all.setDirPath(allPhotoName);
        all.setPhotoList(new ArrayList<Photo>());
        dirs.put(allPhotoName, all);

        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = context.getContentResolver();
        // Only JPEG and PNG rows, ordered by last-modified time, newest first.
        Cursor cursor = contentResolver.query(imageUri, null, MediaStore.Images.Media.MIME_TYPE + " in(?, ?)", new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // When GIFs are allowed, the first cursor is closed and replaced by a query that also
        // matches image/gif, with the same ordering.
        if (allowGif) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = contentResolver.query(imageUri, null, MediaStore.Images.Media.MIME_TYPE + " in(?, ?, ?)", new String[]{"image/jpeg", "image/png", "image/gif"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        }
        //文件存储路径
        int pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        //文件id
        int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
        //文件大小
        int sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);


        // A continue inside this do-while jumps to the moveToNext condition, so skipped rows still
        // advance the cursor.
        if (cursor.moveToFirst()) {
            do {
                int imageSize = cursor.getInt(sizeIndex);
                if (imageSize > MAX_IMAGE_SIZE) {
                    continue;
                }
                String path = cursor.getString(pathIndex);
                File parentFile = new File(path).getParentFile();
                if (parentFile == null) {
                    continue;
                }
                long photoId = cursor.getLong(idIndex);
                // Each photo is identified by its content URI, the images collection URI with the
                // row id appended.
                String photoUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoId).toString();
                String dirPath = parentFile.getAbsolutePath();
                // The same Photo instance goes into the folder list and the combined list, so a
                // change to one entry shows in both.
                if (dirs.containsKey(dirPath)) {
                    Photo photo = new Photo(photoUri);
                    photo.setLocalPath(path);
                    dirs.get(dirPath).getPhotoList().add(photo);
                    dirs.get(allPhotoName).getPhotoList().add(photo);
                } else {
                    PhotoDirectory directory = new PhotoDirectory();
                    List<Photo> photoNewList = new ArrayList<>();
                    Photo photo = new Photo(photoUri);
                    photo.setLocalPath(path);
                    photoNewList.add(photo);
                    directory.setPhotoList(photoNewList);
                    directory.setDirPath(dirPath);
                    // The bucket name is the last path segment, e.g.
                    // "/storage/emulated/0/DCIM/Camera" gives "Camera".
                    directory.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1, dirPath.length()));
                    dirs.put(dirPath, directory);
                    dirs.get(allPhotoName).getPhotoList().add(photo);
                }
            } while (cursor.moveToNext());
        }
        //加载完
        cursor.close();
        return dirs;
    }

    /**
     * Returns videos no longer than 60 minutes, newest taken first, or null when no content
     * resolver is available.
     */
    private Cursor queryVideoCursor() {
        ContentResolver resolver = BaseApplication.instance.getContentResolver();
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MINI_THUMB_MAGIC,
                MediaStore.Video.VideoColumns.BUCKET_ID,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_TAKEN
        };
        //只查询时间长度不超过60分钟的视频
        String selection = "duration <=? ";
        String[] selectionArgs = new String[]{String.valueOf(MAX_VIDEO_DURATION_MS)};
        if (resolver == null) {
            return null;
        }
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
        return cursor;
    }

    /**
     * Returns null when there is no cursor or it has no rows, which VideoDirTask turns into
     * onLoadError(TYPE_VIDEO). If rows exist but all are filtered out, it still returns a map
     * whose combined bucket is empty.
     */
    private Map<String, PhotoDirectory> buildVideoDirs() {
        Map<String, PhotoDirectory> directories = new HashMap<>();

        PhotoDirectory all = new PhotoDirectory();
        all.setName(allPhotoName);
        all.setDirPath(allPhotoName);
        all.setPhotoList(new ArrayList<Photo>());
        directories.put(allPhotoName, all);
        Cursor cursor = queryVideoCursor();
        if (cursor != null && cursor.moveToFirst()) {
            int durationIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
            int datetakenIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN);
            int media_Idx = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            do {
                int duration = cursor.getInt(durationIndex);
                // Videos shorter than one second (1000 ms) are left out.
                if (duration < 1000) {
                    continue;
                }
                // The retriever is opened only to check that the file path is accepted. A row
                // whose path makes setDataSource throw IllegalArgumentException is skipped. The
                // finally block releases the retriever in both cases, including after the
                // continue.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(cursor.getString(dataIndex));
                } catch (IllegalArgumentException e) {
                    Logger.error(e.toString());
                    continue;
                } finally {
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Exception e) {
                        Logger.error(e.toString());
                    }
                }
                String path = cursor.getString(dataIndex);
                File parentFile = new File(path).getParentFile();
                if (parentFile == null) {
                    continue;
                }
                long videoThumbId = cursor.getLong(media_Idx);
                String videoThumbUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoThumbId).toString();
                String dirPath = parentFile.getAbsolutePath();
                if (directories.containsKey(dirPath)) {
                    Photo photo = new Photo(videoThumbUri);
                    photo.setLocalPath(path);
                    // Unlike images, video entries also carry the date taken and duration read
                    // from the same row.
                    photo.setVideoAddTime(cursor.getLong(datetakenIndex));
                    photo.setDuration(cursor.getInt(durationIndex));
                    directories.get(dirPath).getPhotoList().add(photo);
                    directories.get(allPhotoName).getPhotoList().add(photo);
                } else {
                    PhotoDirectory directory = new PhotoDirectory();
                    List<Photo> photoNewList = new ArrayList<>();
                    Photo photo = new Photo(videoThumbUri);
                    photo.setLocalPath(path);
                    photo.setVideoAddTime(cursor.getLong(datetakenIndex));
                    photo.setDuration(cursor.getInt(durationIndex));
                    photoNewList.add(photo);
                    directory.setPhotoList(photoNewList);
                    directory.setDirPath(dirPath);
                    directory.setName(dirPath.substring(dirPath.lastIndexOf(File.separator) + 1, dirPath.length()));
                    directories.put(dirPath, directory);
                    directories.get(allPhotoName).getPhotoList().add(photo);
                }
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        return directories;
    }

    /**
     * Load dirs in an AsyncTask.
     */
    public void loadDirs(String allName, int type) {
        // This must be stored before execute, because the background build reads it as the
        // combined bucket's key.
        allPhotoName = allName;
        // Any type other than TYPE_IMAGE takes the video path.
        if (type == TYPE_IMAGE) {
            new ImageDirTask().execute();
        } else {
            new VideoDirTask().execute();
        }

    }

    /**
     * The background step runs buildImageDirs; onPostExecute runs on the main thread, so the
     * callback is called there.
     */
    public class ImageDirTask extends AsyncTask<Void, Void, Map<String, PhotoDirectory>> {

        @Override
        public Map<String, PhotoDirectory> doInBackground(Void... params) {
            Map<String, PhotoDirectory> results = buildImageDirs();
            // An empty or null map is turned into null, which onPostExecute reports as an error.
            if (results != null && results.size() > 0) {

                return results;
            } else {
                return null;
            }
        }

        @Override
        public void onPostExecute(Map<String, PhotoDirectory> results) {
            super.onPostExecute(results);
            if (results != null) {
                callback.onLoadSuccess(results);
            } else {
                callback.onLoadError(TYPE_IMAGE);
            }
        }
    }

    /**
     * Same flow as ImageDirTask, but on a null result it reports TYPE_VIDEO.
     */
    public class VideoDirTask extends AsyncTask<Void, Void, Map<String, PhotoDirectory>> {

        @Override
        public Map<String, PhotoDirectory> doInBackground(Void... params) {
            Map<String, PhotoDirectory> results = buildVideoDirs();
            if (results != null && results.size() > 0) {
                return results;
            } else {
                return null;
            }
        }

        @Override
        public void onPostExecute(Map<String, PhotoDirectory> results) {
            super.onPostExecute(results);
            if (results != null) {
                callback.onLoadSuccess(results);
            } else {
                callback.onLoadError(TYPE_VIDEO);
            }
        }
    }
}
