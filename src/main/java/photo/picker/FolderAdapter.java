/*
 * Feeds a list of photo folders to a list view, showing each folder's name, photo count, a
 * thumbnail of its first photo and a check mark when selected. Rows are recycled through a view
 * holder kept in the row's tag. For that reason every bind resets the check mark and thumbnail
 * before applying the folder's own state.
 */
package photo.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.photochoose.model.Photo;
import com.elbebex.photochoose.model.PhotoFloder;
import com.elbebex.settings.photo.R;

import media.DisplayUtils;
import media.ImageLoader;

import java.util.List;

public class FolderAdapter extends BaseAdapter {
    public Context context;
    public List<PhotoFloder> folders;
    public String photosNumFormat = null;
    public int thumbSize;
    public boolean singleSelect = false;

    public FolderAdapter(Context context, List<PhotoFloder> folders, boolean isSingle) {
        this.folders = folders;
        this.context = context;
        // Thumbnails are requested as a 90dp square, converted to pixels once here.
        thumbSize = DisplayUtils.dp2px(context, 90.0f);
        photosNumFormat = context.getString(R.string.settings_photo_photos_num);
        this.singleSelect = isSingle;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable if the folder list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new FolderViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.settings_photo_item_floder_layout, null);
            holder.image = (ImageView) view.findViewById(R.id.imageview_floder_img);
            holder.name = (TextView) view.findViewById(R.id.textview_floder_name);
            holder.count = (TextView) view.findViewById(R.id.textview_photo_num);
            holder.check = (ImageView) view.findViewById(R.id.imageview_floder_select);
            holder.divider = view.findViewById(R.id.dividerLine);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FolderViewHolder) view.getTag();
        }

        // Reset first, because a recycled row may still show the check and the image of the folder
        // it held before.
        holder.check.setVisibility(View.GONE);
        holder.image.setImageResource(
                R.drawable.settings_photo_ic_photo_loading);

        PhotoFloder folder = folders.get(position);
        if (folder.isSelected()) {
            holder.check.setVisibility(View.VISIBLE);
        }
        holder.name.setText(folder.getName());
        // The format string from resources receives the number of photos in the folder; a folder
        // of 12 photos fills in 12.
        holder.count.setText(String.format(photosNumFormat, folder.getPhotoList().size()));
        if (folder.getPhotoList() != null && !folder.getPhotoList().isEmpty()) {
            // The first photo in the folder's list serves as the cover; singleSelect is forwarded
            // to the loader as its last argument.
            ImageLoader.getInstance().displayImage(((Photo) folder.getPhotoList().get(0)).getPath(),
                    holder.image, thumbSize, thumbSize, singleSelect);
        }
        // Only the last row hides its divider; every other row sets it visible again, which
        // recycled rows need.
        if (position == getCount() -1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public class FolderViewHolder {
        private ImageView image;
        private TextView name;
        private TextView count;
        private ImageView check;
        private View divider;
    }

}
