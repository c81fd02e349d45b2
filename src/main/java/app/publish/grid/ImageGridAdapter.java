/*
 * Backs a grid of images given by file path: one cell per path, loaded with Glide, plus a trailing
 * add cell while the images number fewer than maxCount. Each image cell's delete button removes
 * the file from disk and the matching entries from paths and names, which are the caller's own
 * lists modified in place. It then refreshes the grid and reports how many images remain. setData
 * swaps in new lists and refreshes, while getItem and getItemId return null and 0.
 */
package app.publish.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.quarolin.agent.R;

import java.io.File;
import java.util.List;

import com.bumptech.glide.Priority;

public class ImageGridAdapter extends BaseAdapter {

    public interface OnItemDeleteListener {
        void onDelete(int count);
    }

    private OnItemDeleteListener deleteListener;

    /**
     * Parallel lists: names entry i belongs to paths entry i, and deleteItem removes the same
     * index from both, so they must stay equal in length.
     */
    private List<String> paths, names;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Upper bound on the cells getCount reports, add cell included.
     */
    private int maxCount = 9;

    public ImageGridAdapter(List<String> paths, List<String> names,
                            Context context) {
        this.paths = paths;
        this.names = names;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Deletes the file on disk if present, removes entry position from both lists, refreshes the
     * grid and reports the new image count to the listener.
     */
    private void deleteItem(File file, int position, View view) {
        if (file.exists()) {
            file.delete();
        }

        paths.remove(position);
        names.remove(position);
        super.notifyDataSetChanged();
        if (deleteListener != null) {
            deleteListener.onDelete(paths.size());
        }

    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setData(List<String> paths, List<String> names) {
        this.paths = paths;
        this.names = names;
        super.notifyDataSetChanged();
    }

    /**
     * No refresh is triggered, so a new limit takes effect the next time getCount is called.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnItemDeleteListener(ImageGridAdapter.OnItemDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Example with maxCount 9: 3 paths give 4 cells, and 9 paths give 9 cells with no add cell. If
     * paths is null and maxCount is 0 or less, paths.size() throws.
     */
    public int getCount() {
        // 末尾多一格添加按钮，达到上限时不再显示
        int count = paths == null ? 1 : paths.size() + 1;
        if (count > maxCount) {
            return paths.size();
        }
        return count;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions below paths.size() hold images; a null paths list sends every position to the
        // other branches.
        if (paths != null && position < paths.size()) {

            final File file = new File(paths.get(position));
            com.bumptech.glide.Glide.with(context)
                    .load(paths.get(position))
                    .priority(Priority.HIGH)
                    .into(holder.image);
            holder.image.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);

            // The lambda keeps the position from this bind; deleteItem's notifyDataSetChanged
            // makes the grid rebind its cells, so the remaining delete buttons get their shifted
            // positions.
            holder.deleteButton.setOnClickListener(view -> deleteItem(file, position, view));
        } else if (position == 3) {
            holder.image.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(R.mipmap.image_add)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .into(holder.image);
            // Recycled views keep earlier state, so the scale type is reset here. Visibility set
            // by the position-3 branch is restored in the other branches.
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches the image, delete button and root view found once per inflated cell; getView stores
     * it as the view's tag for reuse.
     */
    public class ViewHolder {
        public final ImageView image;
        public final Button deleteButton;
        public final View itemView;

        public ViewHolder(View itemView) {
            image = itemView.findViewById(R.id.iv_image);
            deleteButton = itemView.findViewById(R.id.bt_del);
            this.itemView = itemView;
        }
    }
}
