/*
 * Stands in for the system crop screen. It shows the picture at the intent's data uri above Save
 * and Cancel buttons, and Save copies that picture's bytes to the EXTRA_OUTPUT uri before the
 * screen finishes.
 */
package launcher;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The phone's crop screen (com.android.camera.action.CROP), which this host lacks: it shows the picture it is given,
 * its frame over the whole picture; Save writes the picture to the uri named by EXTRA_OUTPUT and answers RESULT_OK,
 * Cancel answers RESULT_CANCELED.
 */
public class PhoneCrop extends Activity {
    public static final String ACTION = "com.android.camera.action.CROP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ImageView picture = new ImageView(this);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            picture.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (java.io.IOException e) {
            // If the uri cannot be opened or read, the IOException is rethrown unchecked, so
            // onCreate fails instead of showing an empty frame.
            throw new IllegalStateException(e);
        }
        // A height of 0 with weight 1 gives the picture all the height the two buttons leave free,
        // so the buttons stay on screen.
        page.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button save = new Button(this), cancel = new Button(this);
        save.setText("Save");
        cancel.setText("Cancel");
        save.setOnClickListener(v -> save());
        // Finishing without setResult leaves the result at RESULT_CANCELED, Android's default for
        // an activity that sets none.
        cancel.setOnClickListener(v -> finish());
        page.addView(save);
        page.addView(cancel);
        setContentView(page);
    }

    private void save() {
        Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData());
             OutputStream to = getContentResolver().openOutputStream(out)) {
            // The bytes are copied as they are, not re-encoded from the shown bitmap, so the
            // output keeps the input's format and size.
            in.transferTo(to);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK);
        finish();
    }
}
