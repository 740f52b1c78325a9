/*
 * Opens the photo screen through its manifest entry and exercises its two adapters on real views.
 * PhotoAdapter puts a camera cell before the photos, caps the selection at two and reports each
 * change to its listener. FolderAdapter shows each folder's photo count, selection marker and
 * divider. Thumbnails load asynchronously, so waitForThumbnails polls the main looper until a
 * bitmap appears. A second test checks that the screen's camera action asks for an image capture.
 */
package app.photo2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.photochoose.model.Photo;
import com.elbebex.photochoose.model.PhotoFloder;
import com.elbebex.settings.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import photo.picker.FolderAdapter;
import photo.picker.PhotoAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The photo screen, started from its manifest entry, with the folder list and the photo grid. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreenTest {

    private static PhotoActivity start() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PhotoActivity.class.getName());
        // Fails early if the manifest has no entry for the screen.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    }

    private static String picture(String name, int size) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank PNG of size by size pixels: 400 for the large picture, 40 for the small
            // ones.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void waitForThumbnails(ImageView view) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about 3 seconds, stopping once the view holds a bitmap.
        for (int i = 0; i < 300 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pickingPhotosInTheGridAndFolderList() throws Exception {
        PhotoActivity activity = start();
        List<Photo> photos = Arrays.asList(new Photo(picture("a.png", 400)), new Photo(picture("b.png", 40)),
                new Photo(picture("c.png", 40)));
        List<String> changes = new ArrayList<>();

        PhotoAdapter adapter = new PhotoAdapter(activity, photos, false);
        adapter.setCamera(true);
        adapter.setMode(1);
        // With a maximum of two selections, the third pick below is refused.
        adapter.setMaxCount(2);
        adapter.setListener(() -> changes.add(String.valueOf(adapter.getSelectedPaths().size())));
        GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        activity.setContentView(grid);

        // Three photos plus the camera cell at position 0.
        assertEquals(4, adapter.getCount());
        View camera = adapter.getView(0, null, grid);
        assertEquals(activity.getString(R.string.settings_photo_take_photo),
                ((TextView) camera.findViewById(R.id.camera_description)).getText().toString());
        View first = adapter.getView(1, null, grid);
        View second = adapter.getView(2, null, grid);
        View third = adapter.getView(3, null, grid);
        // The camera cell and the photo cells share a height.
        assertEquals(camera.getLayoutParams().height, first.getLayoutParams().height);
        first.performClick();
        second.performClick();
        // Picking a third photo while two are selected shows the capacity toast and changes
        // nothing.
        third.performClick();
        assertEquals(activity.getString(R.string.settings_photo_msg_maxi_capacity), ShadowToast.getTextOfLatestToast());
        // Unpicking a, then picking c, leaves b and c. The listener saw 1, 2, then 1, 2, because
        // the refused pick did not call it.
        first.performClick();
        third.performClick();
        assertEquals(Arrays.asList(photos.get(1).getPath(), photos.get(2).getPath()), adapter.getSelectedPaths());
        assertEquals("[1, 2, 1, 2]", changes.toString());
        // A selected cell shows its mask; a's cell, now unpicked, has its checkmark off.
        assertEquals(View.VISIBLE, third.findViewById(R.id.mask).getVisibility());
        assertFalse(first.findViewById(R.id.checkmark).isSelected());
        // Reusing a's view for position 3 rebinds it to c, so the checkmark follows the photo and
        // not the view.
        View rebound = adapter.getView(3, first, grid);
        assertTrue(rebound.findViewById(R.id.checkmark).isSelected());
        ImageView thumb = first.findViewById(R.id.imageview_photo);
        waitForThumbnails(thumb);
        // The 400-pixel picture is shown downscaled.
        assertTrue(((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() < 400);

        // Only the first folder is marked selected; the second has no photos.
        PhotoFloder all = new PhotoFloder("All", photos);
        all.setSelected(true);
        FolderAdapter folders = new FolderAdapter(activity, Arrays.asList(all,
                new PhotoFloder("Empty", new ArrayList<>())), false);
        ListView list = new ListView(activity);
        list.setAdapter(folders);
        View row = folders.getView(0, null, list);
        View last = folders.getView(1, null, list);
        // The count text comes from the folder's three photos.
        assertEquals("3 photos", ((TextView) row.findViewById(R.id.textview_photo_num)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageview_floder_select).getVisibility());
        // The divider shows under the first row and is hidden on the last one.
        assertEquals(View.VISIBLE, row.findViewById(R.id.dividerLine).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.imageview_floder_select).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.dividerLine).getVisibility());
        // The folder cover loads the same way as a grid thumbnail.
        waitForThumbnails(row.findViewById(R.id.imageview_floder_img));
        assertTrue(((ImageView) row.findViewById(R.id.imageview_floder_img)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theScreenOpensTheCamera() {
        PhotoActivity activity = start();
        activity.openCamera();
        // The capture intent is started for a result, so the screen can receive the photo back.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
