/*
 * Feeds a banner in which each page is one list of ModulesBean shown in its own inner
 * RecyclerView. Each page inflates item_homme_function_new and looks up rvNewItemFun. onBindView
 * gives that RecyclerView a fresh ModuleAdapter filled with the page's list. A tap on a module
 * goes out through the one ModuleClickListener set by setModuleClickListener, and that field is
 * read at tap time, so it may be set before or after pages are bound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolin.agent.R;
import com.quarolin.agent.tabfirst.model.ModulesBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.ui.click.SpacingItemDecoration;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FunctionBannerAdapter extends BannerAdapter<List<ModulesBean>, FunctionBannerAdapter.FunctionViewHolder> {

    public interface ModuleClickListener {
        void onModuleClick(ModulesBean module);
    }

    private ModuleClickListener listener;

    public FunctionBannerAdapter(List<List<ModulesBean>> mDatas) {
        super(mDatas);
    }

    @Override
    public FunctionViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homme_function_new, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindView(FunctionViewHolder holder, List<ModulesBean> item, int position, int size) {

        BaseQuickAdapter<ModulesBean, BaseViewHolder> moduleAdapter = new ModuleAdapter();
        // A holder can be bound again and decorations stack, so the spacing decoration is added
        // only on the first bind; without this check each rebind would add one more
        // SpacingItemDecoration(24).
        if (holder.recyclerView.getItemDecorationCount() == 0){
            holder.recyclerView.addItemDecoration(new SpacingItemDecoration(24));
        }
        holder.recyclerView.setAdapter(moduleAdapter);

        moduleAdapter.setList(item);

        //设置事件
        moduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int i) {
                if (listener != null) {
                    // i is a position in the inner adapter that was filled from item, so
                    // item.get(i) is the tapped module of this page.
                    listener.onModuleClick(item.get(i));
                }
            }
        });

    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public FunctionViewHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rvNewItemFun);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each adapter position becomes its own view type, and RecyclerView pools holders by view
        // type, so a holder is only reused for the same position.
        return position;
    }

    public void setModuleClickListener(ModuleClickListener listener) {
        this.listener = listener;
    }
}
