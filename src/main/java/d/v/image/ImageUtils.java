/*
 * Loads images from a content Uri, downsampled toward a requested size, and compresses bitmaps to
 * JPEG bytes.
 */
package d.v.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    private static final String TAG = "ImageUtils";

    private ImageUtils() {
    }

    /**
     * Doubles the sample size while both halved source dimensions, divided by it, still exceed the
     * request. Note that width holds outHeight and height holds outWidth, so heights are compared
     * with heights. E.g. a 4000x3000 source with a 1000x750 request gives halves 2000 and 1500: at
     * size 1 both exceed, at size 2 1500/2 = 750 does not, so the result is 2.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;

        if (width > requestedHeight || height > requestedWidth) {
            final int halfHeight = width / 2;
            final int halfWidth = height / 2;

            while ((halfHeight / inSampleSize) > requestedHeight
                    && (halfWidth / inSampleSize) > requestedWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap loadSampledBitmap(Context context, Uri uri, int requestedWidth, int requestedHeight)
            throws IOException {
        InputStream is = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds. It consumes the stream, so a second stream is
        // opened for the real decode. Bounds of -1 mean the image could not be read, and null is
        // returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        is.close();
        if (options.outWidth != -1 && options.outHeight != -1) {
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = calculateInSampleSize(options, requestedWidth, requestedHeight);
            is = context.getContentResolver().openInputStream(uri);
            Bitmap b = BitmapFactory.decodeStream(is, null, sampleOptions);
            is.close();
            return b;
        }
        return null;
    }

    public static byte[] compressToBytes(Bitmap bitmap, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);

        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "bmp2byteArr failed", e);
        }
        return byteArrayOutputStream.toByteArray();
    }

}
