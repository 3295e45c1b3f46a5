package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 流式标签数据适配器
 *
 */
public abstract class TagAdapter<T> {

    private List<T> dataList;

    @Deprecated
    private HashSet<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener listener;

    public TagAdapter(List<T> datas) {
        dataList = datas;
    }

    @Deprecated
    public TagAdapter(T[] datas) {
        dataList = new ArrayList<T>(Arrays.asList(datas));
    }

    /**
     * 获取生成的单个View
     *
     * @param parent   FlowLayout
     * @param position item所在位置
     * @param datum    对象具体数据
     * @return View
     */
    public abstract View getView(FlowLayout parent, int position, T datum);

    public void notifySelectionChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    public void onSelected(int position, View view) {
        String message = "onSelected " + position;
    }

    @Deprecated
    public void setSelectedPositions(int... positionArray) {
        Set<Integer> set = new HashSet<Integer>();
        for (int pos : positionArray) {
            set.add(pos);
        }
        applySelectedSet(set);
    }

    public void setOnSelectListener(OnSelectListener l) {
        this.listener = l;
    }

    public void onUnSelected(int position, View view) {
        String message = "unSelected " + position;
    }

    public boolean isSelectable(int position, T datum) {
        return false;
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    @Deprecated
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    @Deprecated
    public void applySelectedSet(Set<Integer> positions) {
        selectedPositions.clear();
        if (positions != null) {
            selectedPositions.addAll(positions);
        }
        notifySelectionChanged();
    }

    public interface OnSelectListener {
        void onChanged();
    }

}
