/*
 * Saves a bitmap as a JPEG file and registers it in the shared images MediaStore table.
 * saveBitmapToFile makes sure the target directory exists, removes any MediaStore row already
 * pointing at the same path, writes the file, and only after a successful write calls
 * insertIntoMediaStore. The two MediaStore helpers can also be called on their own, and both match
 * rows by absolute file path.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileSaver {

    /**
     * Returns the written file, or null when the bitmap is null or writing fails. The name always
     * gets a ".jpg" suffix, so a FileName of "a" becomes "a.jpg" in FilePath.
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap, File FilePath, String FileName) {
        if (bitmap == null) {
            return null;
        }
        // 先创建目录
        if (!FileUtils.createOrExistsDir(FilePath)) {
            // If the existence/creation check reports failure, a second creation attempt is made
            // through createDir.
            FileUtils.createDir(FilePath);
        }

        File file2 = null;
        File file = new File(FilePath, FileName + ".jpg");
        // The old row is removed before rewriting, so saving twice to the same name does not leave
        // two MediaStore entries for one path.
        removeFromMediaStore(context, file);
        try {
            file.createNewFile();

            FileOutputStream out = new FileOutputStream(file);
            // Quality 50 on JPEG's 0–100 scale trades image detail for a smaller file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();
            file2 = file;
        }
        catch (IOException e) {
            e.printStackTrace();
            // A partly written file is deleted, and file2 stays null, so the caller gets null and
            // nothing is registered.
            file.delete();
        }

        // 保存成功后登记到媒体库
        if (file2 != null && file2.exists()){
            insertIntoMediaStore(context, file2, FileName, "", bitmap.getWidth(), bitmap.getHeight());
        }

        return file2;
    }

    /**
     * Deletes the rows whose _data column equals the file's absolute path. Returns how many rows
     * were removed, or 0 if the resolver throws.
     */
    public static final int removeFromMediaStore(Context context, File file) {
        final ContentResolver resolver = context.getContentResolver();
        int numremoved = 0;
        try {
            numremoved = resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[] { file.getAbsolutePath() });
        }
        catch (Exception ex) {

        }
        return numremoved;
    }

    /**
     * Builds the row from the file's length and lastModified, plus the given name, description and
     * pixel size, then inserts it. DATE_TAKEN is stored in milliseconds, but DATE_ADDED and
     * DATE_MODIFIED in whole seconds, so a lastModified of 5999 ms gives 5 s. Returns the new
     * row's Uri.
     */
    public static final Uri insertIntoMediaStore(final Context context, File file, String imageName,final String pictureDescription, final int width, final int height) {
        final ContentValues values = new ContentValues();
        final ContentResolver contentResolver = context.getContentResolver();
        long createTime = file.lastModified();
        long createTimeSeconds = createTime / 1000;
        values.put(MediaStore.Images.ImageColumns.TITLE, imageName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, pictureDescription);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, createTime);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, createTimeSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, createTimeSeconds);

        final Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        long imageId = ContentUris.parseId(uri);

        // The mini thumbnail is requested, which makes the provider create it if needed. The
        // returned bitmap is freed right away.
        final Bitmap miniThumb = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (miniThumb != null) miniThumb.recycle();

        return uri;
    }
}
