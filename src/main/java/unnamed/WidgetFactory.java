package unnamed;

/**
 * 根据 Context 和字符串参数创建 WidgetViewHolder 的工厂接口
 */
public interface WidgetFactory<Context, String, WidgetViewHolder> {

    com.cf.balalaper.widget.widgets.WidgetViewHolder invoke(android.content.Context context, java.lang.String sizeType);
}
