/*
 * Produces a blurred, downscaled copy of an image for Glide. transform first lets CenterCrop crop
 * the bitmap to the requested size, then halves that size and hands it to blurBitmap. blurBitmap
 * shrinks the target again so its longer side is at most 100 px, and runs the RenderScript
 * intrinsic blur with radius 12 into a copy of the scaled bitmap. The returned bitmap is therefore
 * much smaller than the requested output size.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/***
 * 高斯模糊转换器
 */
public class BlurTransformation extends CenterCrop {
    //上下文
    private Context context;

    public BlurTransformation(Context context) {
        // Only the application context is stored, so the transformation does not keep the caller's
        // activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * 模糊处理
     *
     * @param context 上下文
     * @param sentBitmap 要处理的图片
     * @param finalWidth 目标宽度
     * @param finalHeight 目标高度
     */
    private Bitmap blurBitmap(Context context, Bitmap sentBitmap, int finalWidth, int finalHeight) {
        //设置最大宽或高
        int BITMAP_SCALE = 100;
        int desWidth = finalWidth;
        int desHeight = finalHeight;

        // 按比例缩小宽高
        if (desWidth > desHeight) {
            // For 400x300: bit = 100/400 = 0.25, height 300*0.25 = 75 and width 100. Compound
            // assignment casts back to int and truncates. Square inputs take the else branch.
            if (desWidth > BITMAP_SCALE) {
                float bit = 1.f * BITMAP_SCALE / desWidth;
                desHeight *= bit;
                desWidth = BITMAP_SCALE;
            }
        } else {
            // For 300x400: bit = 0.25, width 75 and height 100. Sides already at or under 100 are
            // left as they are.
            if (desHeight > BITMAP_SCALE) {
                float bit = 1.f * BITMAP_SCALE / desHeight;
                desWidth *= bit;
                desHeight = BITMAP_SCALE;
            }
        }

        // The false filter flag picks nearest-neighbour scaling. The blur that follows hides the
        // blockiness.
        Bitmap inBitmap = Bitmap.createScaledBitmap(sentBitmap, desWidth, desHeight, false);
        //输出位图
        Bitmap outputBitmap = Bitmap.createBitmap(inBitmap);

        //创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        //创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //创建输入和输出的Allocation对象
        Allocation tmpIn = Allocation.createFromBitmap(rs, inBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        //设置渲染的模糊程度
        blurScript.setRadius(12.0f);
        //设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        //将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);

        //将输出内存中的数据拷贝到输出位图
        tmpOut.copyTo(outputBitmap);

        //释放资源
        try {
            // A failure while destroying the context is swallowed, so the blurred bitmap is still
            // returned.
            rs.destroy();
        } catch (Exception e) {
            // ignore
        }
        return outputBitmap;
    }

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        // Multiplying by 0.5 truncates: 801x600 becomes 400x300, which blurBitmap then reduces to
        // 100x75.
        outWidth *= 0.5;
        outHeight *= 0.5;
        return blurBitmap(context, bitmap, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
