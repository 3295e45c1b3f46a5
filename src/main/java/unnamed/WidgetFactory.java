package unnamed;

import android.content.Context;

import com.calderio.balalaper.widget.widgets.WidgetViewHolder;

import kotlin.jvm.functions.Function2;

/**
 * 根据 Context 和字符串参数创建 WidgetViewHolder 的工厂接口
 */
public interface WidgetFactory extends Function2<Context, String, WidgetViewHolder> {

    WidgetViewHolder invoke(Context context, String sizeType);
}
