// Stand-in for the Hyphenate (Easemob) chat SDK EMImageMessageBody: the sender's local image is uploaded to the
// backend stand-in when the message is sent; receivers get its remote URL.
package com.hyphenate.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

public class EMImageMessageBody extends EMMessageBody {
    private Uri localUri;
    private String remoteUrl;
    private String fileName;
    private int width;
    private int height;
    private boolean sendOriginalImage;

    public EMImageMessageBody(File imageFile) {
        this(Uri.fromFile(imageFile));
    }

    public EMImageMessageBody(Uri imageLocalUri) {
        localUri = imageLocalUri;
        fileName = imageLocalUri.getLastPathSegment();
        if ("file".equals(imageLocalUri.getScheme()) || imageLocalUri.getScheme() == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageLocalUri.getPath(), options);
            width = Math.max(options.outWidth, 0);
            height = Math.max(options.outHeight, 0);
        }
    }

    private EMImageMessageBody() {
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getLocalUrl() {
        return localUri == null ? null : localUri.toString();
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    /**
     * The thumbnail URL is the full remote image URL in this stub, whereas the real SDK keeps a
     * separate URL for the scaled-down thumbnail.
     */
    public String getThumbnailUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isSendOriginalImage() {
        return sendOriginalImage;
    }

    public void setSendOriginalImage(boolean sendOriginalImage) {
        this.sendOriginalImage = sendOriginalImage;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("url", remoteUrl).put("fileName", fileName).put("width", width).put("height", height);
    }

    static EMImageMessageBody fromJson(JSONObject json) {
        EMImageMessageBody body = new EMImageMessageBody();
        body.remoteUrl = json.optString("url", null);
        body.fileName = json.optString("fileName", null);
        body.width = json.optInt("width");
        body.height = json.optInt("height");
        return body;
    }
}
