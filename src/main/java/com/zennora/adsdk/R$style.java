/*
 * Holds eight named int constants, rising from 2131886080 to 2131886836. The range is the highest
 * of this package's constant classes, and each value is inlined into code compiled against it.
 */
package com.zennora.adsdk;

public final class R$style {
    public static final int ActionSheetDialogAnimation = 2131886080;
    public static final int DMProgress_horizontal = 2131886463;
    public static final int FeedPopupDialogStyle = 2131886468;
    public static final int Theme_Dialog = 2131886636;
    public static final int Widget_BottomMenu_CheckBox = 2131886759;
    public static final int Widget_CompoundButton_CheckBox = 2131886762;
    public static final int WkFeedApplyDialog = 2131886816;
    /**
     * Sorts last because lowercase letters have higher character codes than the capitals that
     * start the other names; its value, 2131886836, is the highest.
     */
    public static final int araapp_dialog_animation = 2131886836;

    private R$style() {
    }
}
