/*
 * Binds each ModulesBean to a grid cell of item_homme_function. The title is set as text, and
 * Glide loads the icon into the cell from whatever getIcon returns.
 */
package adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolin.agent.R;
import com.quarolin.agent.tabfirst.model.ModulesBean;

/**
 * One page of the function grid: the module's icon and title.
 */
public class ModuleAdapter extends BaseQuickAdapter<ModulesBean, BaseViewHolder> {

    public ModuleAdapter() {
        super(R.layout.item_homme_function);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModulesBean item) {
        // A null title is shown as empty text rather than passed through.
        holder.setText(R.id.tvFunction, item.getTitle() == null ? "" : item.getTitle());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.ivIcon));
    }
}
