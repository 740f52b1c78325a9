/*
 * Registers layouts for item types 1 and 2, then creates a view holder for each item's type and
 * checks that it inflates the matching layout root. A null item and an unregistered type behave
 * differently. The list holds one item of each type plus a null. onBindViewHolder stays empty
 * because only holder creation is under test.
 */
package app.adapter;

import android.content.res.Resources;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elbebex.dynamic.list.ui.baseadapter.a_2;
import com.elbebex.password.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import item.TypedItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Each item gets the layout of its type. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {
    @Test
    public void itemsGetTheLayoutOfTheirType() {
        // Each lambda returns its item's type number.
        TypedItem rows = () -> 1;
        TypedItem frame = () -> 2;
        TypedItem unknown = () -> 3;
        MultiTypeAdapter<TypedItem, a_2> adapter = new MultiTypeAdapter<TypedItem, a_2>(Arrays.asList(rows, frame, unknown, null)) {
            @Override
            public void onBindViewHolder(a_2 holder, int position) {
            }
        };
        adapter.addItemType(1, R.layout.km_settings_height_activity);
        adapter.addItemType(2, R.layout.activity_wk_ad);
        FrameLayout list = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals(4, adapter.getItemCount());
        assertTrue(adapter.onCreateViewHolder(list, adapter.getItemViewType(0)).itemView instanceof LinearLayout);
        assertTrue(adapter.onCreateViewHolder(list, adapter.getItemViewType(1)).itemView instanceof FrameLayout);
        // The null item at position 3 still counts in getItemCount but reports view type -255.
        assertEquals(-255, adapter.getItemViewType(3));
        try {
            // Type 3 has no registered layout, so inflating fails with the framework's not-found
            // error, whose message carries the resource id that was looked up.
            adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
            fail();
        } catch (Resources.NotFoundException expected) {
            assertTrue(expected.getMessage().contains("#0xfffffe6c"));
        }
    }
}
