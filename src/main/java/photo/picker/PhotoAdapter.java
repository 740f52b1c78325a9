/*
 * Drives a grid of photo thumbnails that can start with a camera tile and, in mode 1, lets the
 * user tick up to maxCount photos. When hasCamera is set, position 0 is the camera tile and every
 * photo shifts by one, so getCount, getItem and getItemViewType must all apply the same offset.
 * Selection is kept as a list of paths in selectedPaths, created by setMode(1). The shared click
 * listener changes that list, reading each photo's path from the tag getView puts on its image.
 */
package photo.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.photochoose.model.Photo;
import com.elbebex.settings.photo.R;

import media.DisplayUtils;
import media.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import wifi.ad.util.ToastUtil;

public class PhotoAdapter extends BaseAdapter {

    public Context context;
    public List<Photo> photos;

    public boolean hasCamera = false;

    public List<String> selectedPaths;

    /**
     * 0 shows plain thumbnails; 1 enables selection with check marks.
     */
    public int mode = 0; 
    public int maxCount = 9;

    public int thumbSize;
    public boolean showVideo;

    public SelectionListener listener;

    public View.OnClickListener clickListener;

    public PhotoAdapter(Context context, List<Photo> photos, boolean showVideo) {
        this.photos = photos;
        this.context = context;
        this.showVideo = showVideo;
        // Three square cells per row fill the screen width less 4dp. For a 1080px-wide screen
        // where 4dp is 12px, each cell is (1080 - 12) / 3 = 356px.
        thumbSize = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(this.context, 4.0f)) / 3;
    }

    public void clearSelected() {
        if (selectedPaths != null)
            selectedPaths.clear();
    }

    @Override
    public int getCount() {
        // With a camera tile, 20 photos give 21 cells.
        return hasCamera ? photos.size() + 1 : photos.size();
    }

    @Override
    public Photo getItem(int position) {
        if (hasCamera) {
            if (position == 0) {
                return null;
            }
            return photos.get(position - 1);
        } else {
            return photos.get(position);
        }
    }


    @Override
    public int getViewTypeCount() {
        // Two types keep the list from handing over a camera row as convertView for a photo row,
        // which is what makes the holder cast below hold.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && hasCamera) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PhotoViewHolder holder;
        // The camera tile is inflated fresh on each call and never reused; its tag is null, so it
        // has no holder.
        if (getItemViewType(position) == 0) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.settings_photo_item_camera_layout, null);
            if (showVideo) {
                TextView videoRecord = (TextView) view.findViewById(R.id.camera_description);
                videoRecord.setText(R.string.settings_photo_take_video);
            }
            view.setTag(null);
            view.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
        } else {
            if (convertView == null) {
                holder = new PhotoViewHolder();
                view = LayoutInflater.from(context).inflate(
                        R.layout.settings_photo_item_photo_layout, null);
                holder.image = (ImageView) view.findViewById(R.id.imageview_photo);
                holder.checkmark = (ImageView) view.findViewById(R.id.checkmark);
                holder.mask = view.findViewById(R.id.mask);
                holder.wrapLayout = (FrameLayout) view.findViewById(R.id.wrap_layout);
                view.setTag(holder);
                view.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
            } else {
                view = convertView;
                holder = (PhotoViewHolder) view.getTag();
            }

            holder.image.setImageResource(
                    R.drawable.settings_photo_ic_photo_loading);
            // getItem returns null only for the camera position, which never reaches this branch.
            final Photo photo = getItem(position);

            if (mode == 1) {
                holder.wrapLayout.setOnClickListener(clickListener);
                // The click listener finds the path through this tag, so it must be set before any
                // click in mode 1.
                holder.image.setTag(photo.getPath());
                holder.checkmark.setVisibility(View.VISIBLE);
                // Mask and check are set both ways on every bind so a recycled cell does not keep
                // another photo's selection.
                if (selectedPaths != null && selectedPaths.contains(photo.getPath())) {
                    holder.checkmark.setSelected(true);
                    holder.mask.setVisibility(View.VISIBLE);
                } else {
                    holder.checkmark.setSelected(false);
                    holder.mask.setVisibility(View.GONE);
                }
            } else {
                holder.checkmark.setVisibility(View.GONE);
            }
            ImageLoader.getInstance().displayImage(photo.getPath(), holder.image,
                    thumbSize, thumbSize, showVideo);
        }
        return view;
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    public final void initClickListener() {
        // A fresh list is made each time, so calling setMode(1) again drops any earlier selection.
        selectedPaths = new ArrayList<String>();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The view is the clicked wrapLayout; the path comes from the image tag set in
                // getView.
                String path = view.findViewById(R.id.imageview_photo).getTag().toString();
                if (selectedPaths.contains(path)) {
                    view.findViewById(R.id.mask).setVisibility(View.GONE);
                    view.findViewById(R.id.checkmark).setSelected(false);
                    selectedPaths.remove(path);
                } else if (selectedPaths.size() < maxCount) {
                    selectedPaths.add(path);
                    view.findViewById(R.id.mask).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.checkmark).setSelected(true);
                } else {
                    ToastUtil.makeText(context, R.string.settings_photo_msg_maxi_capacity, 0).show();
                    return;
                }
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        };
    }

    // ------getter/setter------

    public boolean hasCamera() {
        return hasCamera;
    }

    public void setCamera(boolean hasCamera) {
        this.hasCamera = hasCamera;
    }


    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Only mode 1 builds the list and the click listener. Other modes leave selectedPaths as
        // it was, possibly null, which clearSelected allows for.
        if (mode == 1) {
            initClickListener();
        }
    }

    public interface SelectionListener {
        public void onSelectionChanged();
    }

    public class PhotoViewHolder {
        private ImageView image;
        private ImageView checkmark;
        private View mask;
        private FrameLayout wrapLayout;
    }

}
