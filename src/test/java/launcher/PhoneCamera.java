package launcher;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * The phone's camera (MediaStore.ACTION_IMAGE_CAPTURE), which this host lacks: it takes one picture at once, a plain
 * one of a single colour, writes it as a JPEG to the uri named by EXTRA_OUTPUT and answers RESULT_OK.
 */
public class PhoneCamera extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BufferedImage picture = new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0x3F, 0x8F, 0xD0));
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.dispose();
        Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream to = getContentResolver().openOutputStream(out)) {
            ImageIO.write(picture, "jpg", to);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK);
        finish();
    }
}
