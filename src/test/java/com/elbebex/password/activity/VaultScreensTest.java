/*
 * Exercises the vault's screens end to end on fixed data. Before each test a user is signed in and
 * three entries are stored: two collected and one filed, which the screens show in the trash bin.
 * Two labels are also made, one holding the first two entries and one holding the third. Each test
 * unlocks the launcher's lock screen with the saved master password and builds the activities that
 * clicks start from their recorded intents. Lists are checked by forcing a layout on their
 * RecyclerView so rows exist, and results are read back from CategoryRepository at the end.
 */
package com.elbebex.password.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryActivity;
import com.elbebex.password.category.activity.KmCategoryListActivity;
import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.category.view.KmLabelInputView;
import com.elbebex.password.settings.activity.LockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import password.category.CategoryRepository;

import static com.elbebex.password.TestAccount.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The vault's main screen and the screens it opens, each from the launcher through unlock. */
@RunWith(RobolectricTestRunner.class)
public class VaultScreensTest {
    /**
     * The Robolectric application, used for the repository, resources, clipboard and launcher
     * intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Row ids the repository returned for the three entries, compared later with the ids stored in
     * labels.
     */
    private int mail;
    private int bank;
    private int old;
    /**
     * The label holding mail and bank, kept so its id can be compared with the id in the label
     * list's intent.
     */
    private KmLabelModel work;

    @Before
    public void signedInWithEntries() {
        // This password is the one unlock() types, so the two must match.
        signIn("s3cret!");
        mail = add("mail", "m41l-pw", true, false);
        bank = add("bank", "b4nk-pw", true, false);
        // old is the only filed entry and is not collected, so the first category row counts 2,
        // the second counts 1, and favorites lists two entries.
        old = add("old", "0ld", false, true);
        // Labels are stored in this order, and the tests read loadLabels() with work at index 0
        // and home at index 1.
        work = label("work", mail, bank);
        label("home", old);
    }

    /**
     * Stores one entry with a fixed creation time and a url built from its name, and returns the
     * new row id narrowed to int, which labels use to refer to entries.
     */
    private int add(String name, String pwd, boolean collected, boolean filed) {
        KmCategoryItemModel model = new KmCategoryItemModel();
        model.itemName = name;
        model.itemPwd = pwd;
        model.itemUrl = name + ".example.org";
        // A fixed timestamp, so the list's date text can be compared with DateUtil's format of the
        // same value.
        model.itemCt = 1700000000000L;
        model.isCollected = collected;
        model.isFiled = filed;
        return (int) CategoryRepository.insert(context, model);
    }

    /**
     * A label lists entry ids; the returned model carries its new id so tests can match it against
     * intent extras.
     */
    private KmLabelModel label(String name, Integer... entries) {
        KmLabelModel model = new KmLabelModel();
        model.itemName = name;
        model.labels = new ArrayList<>(Arrays.asList(entries));
        model.id = (int) CategoryRepository.insertLabel(model);
        return model;
    }

    /** The launcher's lock screen, unlocked: the main screen it opens. */
    private MainActivity unlock() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Since someone is signed in, the lock screen built from the launcher intent stays open
        // and waits for the password.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, launcher).setup().get();
        ((EditText) lock.findViewById(R.id.km_lock_main_pwd_input)).setText("s3cret!");
        // The right password makes the lock screen start MainActivity, which open() then builds
        // from the recorded intent.
        lock.findViewById(R.id.km_lock_ok_btn).performClick();
        return open(lock, MainActivity.class);
    }

    /**
     * Takes the next intent the given activity started, checks that it targets the expected class
     * and builds that activity. getNextStartedActivity consumes the intent, so each one can be
     * taken only once. visible() attaches the window that the clicks and layouts below work on.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static View row(Activity activity, int list, int position) {
        return row(activity.getWindow().getDecorView(), list, position);
    }

    /**
     * RecyclerView creates view holders only during layout. So this first drains the main looper
     * for pending adapter updates, then measures and lays out the list at 1080 by 1920 before
     * asking for the holder at a position.
     */
    private static View row(View root, int list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = root.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        // A position past the data, or one not laid out within that size, has no holder, so this
        // line throws.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Counts adapter items rather than visible rows, after running pending main-looper work so
     * recent changes are applied.
     */
    private static int count(Activity activity, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoryTabCountsEntriesAndOpensTheirList() {
        MainActivity main = unlock();
        assertEquals(context.getString(R.string.km_tab_title_category), main.getTitle().toString());
        // Row 0 is the vault category, counting the two entries not filed; row 1 counts the one
        // filed entry.
        View vault = row(main, R.id.km_category_list, 0);
        assertEquals("2", text(vault, R.id.km_category_list_num));
        assertEquals("1", text(row(main, R.id.km_category_list, 1), R.id.km_category_list_num));

        // The toolbar's right button starts the entry screen. Its intent is taken here so that the
        // open() call below finds the list screen's intent, not this one.
        shadowOf(main).clickMenuItem(R.id.tool_right_btn);
        assertEquals(KmCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        vault.performClick();
        KmCategoryListActivity list = open(main, KmCategoryListActivity.class);
        assertEquals(2, count(list, R.id.km_category_item_list));
        View first = row(list, R.id.km_category_item_list, 0);
        assertEquals("mail", text(first, R.id.km_category_item_name));
        // The row's date text is the entry's creation time in this pattern, formatted by the same
        // helper.
        assertEquals(util.DateUtil.format(1700000000000L, "yyyy-MM-dd HH:mm"), text(first, R.id.km_category_item_drp));

        // Enters selection mode, checks the first row, which is mail, and runs the action: one row
        // remains, and the stored mail entry is marked filed.
        list.findViewById(R.id.km_ct_list_select).performClick();
        row(list, R.id.km_category_item_list, 0).findViewById(R.id.km_category_item_check).performClick();
        list.findViewById(R.id.km_ct_list_action).performClick();
        assertEquals(1, count(list, R.id.km_category_item_list));
        row(list, R.id.km_category_item_list, 0).performClick();
        KmCategoryActivity entry = open(list, KmCategoryActivity.class);
        // With mail gone, the remaining row is bank, and its entry screen shows the stored
        // password.
        assertEquals("b4nk-pw", ((EditText) entry.findViewById(R.id.km_ct_pwd_input)).getText().toString());

        // loadItems lists entries in insertion order here, so index 0 is mail and index 1 is bank.
        List<KmCategoryItemModel> stored = CategoryRepository.loadItems(context);
        assertTrue(stored.get(0).isFiled);
        assertFalse(stored.get(1).isFiled);
    }

    @Test
    public void deletingFromTheTrashBinTakesEntriesOffTheirLabels() {
        MainActivity main = unlock();
        // Row 1 of the category list is the trash bin, holding only the filed entry.
        row(main, R.id.km_category_list, 1).performClick();
        KmCategoryListActivity trash = open(main, KmCategoryListActivity.class);
        // In the trash bin the action button carries the delete text instead of the filing action.
        assertEquals(context.getString(R.string.km_ct_category_del_selector), text(trash.getWindow().getDecorView(), R.id.km_ct_list_action));
        trash.findViewById(R.id.km_ct_list_select).performClick();
        trash.findViewById(R.id.km_ct_list_select_all).performClick();
        // Deleting all selected removes old: the list empties, and the repository keeps the other
        // two entries.
        trash.findViewById(R.id.km_ct_list_action).performClick();
        assertEquals(0, count(trash, R.id.km_category_item_list));
        assertEquals(2, CategoryRepository.loadItems(context).size());
        // Deletion also takes the entry's id off the label that held it, leaving home with no
        // entries.
        assertTrue(CategoryRepository.loadLabels().get(1).labels.isEmpty());
    }

    @Test
    public void entryScreenEditsTheEntryAndItsLabels() {
        MainActivity main = unlock();
        row(main, R.id.km_category_list, 0).performClick();
        KmCategoryListActivity list = open(main, KmCategoryListActivity.class);
        row(list, R.id.km_category_item_list, 0).performClick();
        KmCategoryActivity entry = open(list, KmCategoryActivity.class);
        EditText pwd = entry.findViewById(R.id.km_ct_pwd_input);
        assertEquals("mail", ((EditText) entry.findViewById(R.id.km_ct_name_input)).getText().toString());
        assertEquals("m41l-pw", pwd.getText().toString());

        // The refresh button puts a generated eight-character password in the field; the pin tab
        // switches it to eight digits.
        entry.findViewById(R.id.km_ct_ref_pwd).performClick();
        assertEquals(8, pwd.getText().length());
        entry.findViewById(R.id.km_cr_pwd_view_tab_pin).performClick();
        assertTrue(pwd.getText().toString().matches("[0-9]{8}"));
        entry.findViewById(R.id.km_ct_copy_pwd).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pwd.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The open-url button starts a view intent for the stored url with an https prefix added.
        entry.findViewById(R.id.km_ct_open_url).performClick();
        Intent view = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://mail.example.org", view.getDataString());

        TextView collect = entry.findViewById(R.id.km_ct_collect_btn);
        assertEquals(context.getString(R.string.km_ct_cal_collect), collect.getText().toString());
        // The button shows its collect text while the entry is collected; clicking it uncollects
        // the entry, as the saved model confirms below.
        collect.performClick();
        ViewGroup grid = entry.findViewById(R.id.km_ct_label_grid);
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        KmLabelInputView input = entry.findViewById(R.id.km_ct_label_input);
        // The typed name is padded with spaces; the label is saved with the trimmed name.
        input.editText.setText(" travel ");
        input.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        entry.findViewById(R.id.km_ct_add_label_btn).performClick();
        // The add-label button opens a picker dialog whose first row is home; picking it brings
        // the grid to three children.
        Dialog picker = ShadowDialog.getLatestDialog();
        View home = row(picker.getWindow().getDecorView(), R.id.km_label_picker_list, 0);
        assertEquals("home", text(home, R.id.km_label_item_name));
        home.performClick();
        assertEquals(3, grid.getChildCount());
        // Saving finishes the screen; the repository then holds the new password, the uncollected
        // flag and the changed labels.
        entry.findViewById(R.id.km_ct_save_btn).performClick();
        assertTrue(entry.isFinishing());

        KmCategoryItemModel saved = CategoryRepository.loadItems(context).get(0);
        assertEquals(pwd.getText().toString(), saved.itemPwd);
        assertFalse(saved.isCollected);
        List<KmLabelModel> labels = CategoryRepository.loadLabels();
        assertEquals(Arrays.asList(bank), labels.get(0).labels);
        // mail has left work and joined home after old, and the new travel label is stored third
        // with mail alone.
        assertEquals(Arrays.asList(old, mail), labels.get(1).labels);
        assertEquals("travel", labels.get(2).itemName);
        assertEquals(Arrays.asList(mail), labels.get(2).labels);
    }

    @Test
    public void favoritesTabExpandsOneEntryAndCopies() {
        MainActivity main = unlock();
        ((ViewGroup) main.findViewById(R.id.km_main_tabs)).getChildAt(1).performClick();
        // Tab 1 is favorites, listing the two collected entries.
        assertEquals(2, count(main, R.id.km_favorites_list));
        // Clicking a row expands its action view; clicking another row collapses the first, so
        // only one row is expanded at a time.
        row(main, R.id.km_favorites_list, 0).performClick();
        assertEquals(View.VISIBLE, row(main, R.id.km_favorites_list, 0).findViewById(R.id.km_collect_action_view).getVisibility());
        row(main, R.id.km_favorites_list, 1).performClick();
        assertEquals(View.GONE, row(main, R.id.km_favorites_list, 0).findViewById(R.id.km_collect_action_view).getVisibility());

        View bankRow = row(main, R.id.km_favorites_list, 1);
        assertEquals("b4nk-pw", text(bankRow, R.id.kc_ct_collect_item_pwd_cp));
        // Copying puts the password on the clipboard and shows a copied marker, which hides again
        // within five seconds.
        bankRow.findViewById(R.id.kc_ct_collect_item_pwd_cp_view).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("b4nk-pw", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        View copied = bankRow.findViewById(R.id.kc_ct_collect_item_pwd_cp_show);
        assertEquals(View.VISIBLE, copied.getVisibility());
        // idleFor advances the paused main looper's clock, so the delayed hide runs without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.INVISIBLE, copied.getVisibility());

        // The label button starts the entry screen with the entry as a parcelable extra and from
        // set to favorites.
        bankRow.findViewById(R.id.kc_ct_collect_label).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(KmCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("favorites", next.getStringExtra("from"));
        assertEquals("bank", ((KmCategoryItemModel) next.getParcelableExtra("CategoryItemModel")).itemName);
    }

    @Test
    public void labelsTabCountsEntriesAndOpensTheLabelsList() {
        MainActivity main = unlock();
        ((ViewGroup) main.findViewById(R.id.km_main_tabs)).getChildAt(2).performClick();
        // Tab 2 sets the title to the label tab's text.
        assertEquals(context.getString(R.string.km_tab_title_label), main.getTitle().toString());
        View workRow = row(main, R.id.km_label_list, 0);
        assertEquals("work", text(workRow, R.id.km_label_item_name));
        // The count text is the km_label_item_num format string filled with the label's two
        // entries.
        assertEquals(String.format(context.getString(R.string.km_label_item_num), 2), text(workRow, R.id.km_label_item_num));

        workRow.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The list screen is started with itemId 1, the label's id and from set to lables; built
        // from this intent, it shows the label's name as its title and its two entries in stored
        // order.
        assertEquals(1, next.getIntExtra("itemId", 0));
        assertEquals(work.id, next.getIntExtra("label", 0));
        assertEquals("lables", next.getStringExtra("from"));
        KmCategoryListActivity list = Robolectric.buildActivity(KmCategoryListActivity.class, next).setup().visible().get();
        assertEquals("work", list.getTitle().toString());
        assertEquals(2, count(list, R.id.km_category_item_list));
        assertEquals("bank", text(row(list, R.id.km_category_item_list, 1), R.id.km_category_item_name));
    }
}
