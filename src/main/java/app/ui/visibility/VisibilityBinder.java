package app.ui.visibility;

import android.view.View;

public class VisibilityBinder implements VisibilityAdapter.Binder {
    public VisibilityBinder() {
    }

    @Override
    public View bindView(VisibilityAdapter.Holder holder, View convertView, int status) {
        // status 2 hides the view, any other status shows it
        boolean visible = status != 2;
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden item takes no space.
        convertView.setVisibility(visible ? 0 : 8);
        return convertView;
    }
}
