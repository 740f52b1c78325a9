/*
 * Holds one creative of a material: a slot number, a status kept in the field height, a name kept
 * in spec, and width, height, aspect ratio and max bitrate read from the spec item that
 * SpecManager returns for the slot. The first of those four getters to run stores that item in
 * spec2 and the rest reuse it, so a later setSlot does not change the spec they read.
 */
package ad.feed;

import ad.spec.SpecItem;
import ad.spec.SpecManager;

public class AdCreative {

    public int slot;
    public int height;
    public String spec;

    public SpecItem spec2;

    public int getWidth() {
        if (spec2 == null) {
            spec2 = SpecManager.getInstance().getItem(slot);
        }
        return spec2.getWidth();
    }

    public int getHeight() {
        if (spec2 == null) {
            spec2 = SpecManager.getInstance().getItem(slot);
        }
        return spec2.getHeight();
    }

    public double getAspectRatio() {
        if (spec2 == null) {
            spec2 = SpecManager.getInstance().getItem(slot);
        }
        return spec2.getAspectRatio();
    }

    public int getMaxBitrate() {
        if (spec2 == null) {
            spec2 = SpecManager.getInstance().getItem(slot);
        }
        return spec2.getMaxBitrate();
    }

    public int getStatus() {
        return height;
    }

    public String getAdName() {
        return spec;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setStatus(int height) {
        this.height = height;
    }

    public void setAdName(String spec) {
        this.spec = spec;
    }

}
