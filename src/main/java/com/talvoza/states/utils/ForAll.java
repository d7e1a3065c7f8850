/*
 * Static helpers for moving between the app's screens, darkening a colour, sharing text and
 * opening store pages. Most goTo methods start the target activity and then finish the caller, so
 * the previous screen is not kept on the back stack. goToAbout, goToOtherApps and share leave the
 * caller running. Ids travel as intent extras under the key constants on Category and Post.
 */
package com.talvoza.states.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import com.talvoza.states.CategoriesActivity;
import com.talvoza.states.ContentActivity;
import com.talvoza.states.CryptActivity;
import com.talvoza.states.FastInfoActivity;
import com.talvoza.states.HelpActivity;
import com.talvoza.states.PostsActivity;
import com.talvoza.states.R;
import com.talvoza.states.RingtonesActivity;
import com.talvoza.states.SearchActivity;
import com.talvoza.states.TestActivity;
import com.talvoza.states.models.Category;
import com.talvoza.states.models.Post;

public class ForAll {
    /**
     * A process-wide static int that starts at 0 and can be read or changed from any class; no
     * method in this class touches it.
     */
    public static int incPub;

    // Liczy ciemniejszy kolor
    public static int darkColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.6f;
        return Color.HSVToColor(hsv);
    }

    public static void goToOther(Activity activity) {
        Intent intent = new Intent(activity, FastInfoActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A null category, or one whose parent is 0, opens the categories screen with no id extra.
     * Otherwise the parent id is passed, so the screen opens one level up from the given category.
     */
    public static void goToCategories(Activity activity, Category category) {
        Intent intent = new Intent(activity, CategoriesActivity.class);
        if (category != null && category.getParent() != 0)
            intent.putExtra(Category.ID, category.getParent());
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToCrypt(Activity activity) {
        Intent intent = new Intent(activity, CryptActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToHelp(Activity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToSearch(Activity activity, String typeFetch) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(Post.TYPE, typeFetch);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * queryIntentActivities checks that some app can handle the store URL. Without that check,
     * startActivity would throw ActivityNotFoundException on devices with no browser or store app,
     * so this path shows the error toast instead.
     */
    public static void goToAbout(Activity activity) {
        Intent intentAbout = new Intent(Intent.ACTION_VIEW);
        intentAbout.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.talvoza.states"));
        if (activity.getPackageManager().queryIntentActivities(intentAbout, 0).size() > 0)
            activity.startActivity(intentAbout);
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
    }

    public static void goToOtherApps(Activity activity) {
        Intent intentAbout = new Intent(Intent.ACTION_VIEW);
        intentAbout.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Talvoza"));
        if (activity.getPackageManager().queryIntentActivities(intentAbout, 0).size() > 0)
            activity.startActivity(intentAbout);
        else
            Toast.makeText(activity, activity.getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
    }

    /**
     * createChooser makes the picker appear on every share, with the given title, and does not
     * reuse a remembered default app.
     */
    public static void share(Activity activity, String stringToShare) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, stringToShare);
        Intent shareIntent = Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_chooser_title));
        activity.startActivity(shareIntent);
    }

    /**
     * category must be non-null because getId is called on it; the same holds for goToRingtones,
     * goToContent and goToPostsByCategory.
     */
    public static void goToTest(Activity activity, Category category) {
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra(Category.ID, category.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToRingtones(Activity activity, Category category) {
        Intent intent = new Intent(activity, RingtonesActivity.class);
        intent.putExtra(Category.ID, category.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    public static void goToContent(Activity activity, Post post) {
        Intent intent = new Intent(activity, ContentActivity.class);
        intent.putExtra(Post.ID, post.getId());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The list position is sent alongside the category id under Category.POSITION, so the posts
     * screen receives both values.
     */
    public static void goToPostsByCategory(Activity activity, Category category, int pos) {
        Intent intent = new Intent(activity, PostsActivity.class);
        intent.putExtra(Category.ID, category.getId());
        intent.putExtra(Category.POSITION, pos);
        activity.startActivity(intent);
        activity.finish();
    }

}
