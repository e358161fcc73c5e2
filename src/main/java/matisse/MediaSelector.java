package matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

/**
 * Entry point for media selection, holding weak references to the calling Activity or Fragment.
 */
public final class MediaSelector {
    /**
     * Both references are weak, so a retained selector never keeps a screen alive; the getters may
     * then return null.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    private MediaSelector(Activity activity) {
        this(activity, null);
    }

    private MediaSelector(Fragment fragment) {
        // The activity is taken from the fragment now, so it is null if the fragment is not yet
        // attached.
        this(fragment.getActivity(), fragment);
    }

    private MediaSelector(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        // A null fragment is still wrapped, so fragmentRef itself is never null.
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Creates a selector bound to the given Activity.
     *
     * @param activity   Activity instance.
     * @return new MediaSelector instance
     */
    public static MediaSelector fromActivity(Activity activity) {
        return new MediaSelector(activity);
    }

    /**
     * Creates a selector bound to the given Fragment and its Activity.
     *
     * @param fragment   Fragment instance.
     * @return new MediaSelector instance
     */
    public static MediaSelector fromFragment(Fragment fragment) {
        return new MediaSelector(fragment);
    }

    /**
     * Obtain user selected media' {@link Uri} list from the result Intent.
     *
     * @param data Intent received by the Activity or Fragment in {@link Activity#onActivityResult(int, int,
     *             Intent)} or {@link Fragment#onActivityResult(int, int, Intent)}.
     * @return users' selected media {@link Uri} list.
     */
    public static List<Uri> obtainResult(Intent data) {
        // Returns null when the extra is absent; data must be non-null.
        return data.getParcelableArrayListExtra("extra_result_selection");
    }

    /**
     * Obtain user selected media path list from the result Intent.
     *
     * @param data Intent received by the Activity or Fragment in {@link Activity#onActivityResult(int, int,
     *             Intent)} or {@link Fragment#onActivityResult(int, int, Intent)}.
     * @return users' selected media path list.
     * @see #obtainResult(Intent)
     */
    public static List<String> obtainPathResult(Intent data) {
        // Returns null when the extra is absent; data must be non-null.
        return data.getStringArrayListExtra("extra_result_selection_path");
    }

    /**
     * Returns whether option 'original' was enabled in the result Intent, {@code false} if absent.
     *
     * @param data Intent received by the Activity or Fragment in {@link Activity#onActivityResult(int, int,
     *             Intent)} or {@link Fragment#onActivityResult(int, int, Intent)}.
     * @return {@code true} for selecting original picture.
     */
    public static boolean isOriginalEnabled(Intent data) {
        // Defaults to false when the extra is absent; data must be non-null.
        return data.getBooleanExtra("extra_result_original_enable", false);
    }

    /**
     * Create a selection to select media(images/videos), with exclusive media types.
     *
     * @param mimeTypes       MimeType set to select.
     *
     * @return {@link SelectionBuilder} to build select specification.
     */
    public SelectionBuilder chooseMimeTypes(Set<MediaMimeType> mimeTypes) {
        // Same as chooseMimeTypesExclusive with the flag set to true.
        return chooseMimeTypesExclusive(mimeTypes, true);
    }

    /**
     * Create a selection to select media(images/videos).
     *
     * @param mimeTypes       MimeType set to select.
     * @param mediaTypeExclusive flag passed on to the {@link SelectionBuilder}.
     * @return {@link SelectionBuilder} to build select specification.
     */
    public SelectionBuilder chooseMimeTypesExclusive(Set<MediaMimeType> mimeTypes, boolean mediaTypeExclusive) {
        // Every call creates a new builder that keeps this selector and its weak references.
        return new SelectionBuilder(this, mimeTypes, mediaTypeExclusive);
    }

    @Nullable
    public Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    public Fragment getFragment() {
        // For a selector made from an activity, the reference wraps null, so this returns null.
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
