package unnamed;

public interface WidgetConstants {

    // 日志标签
    public static final String logTag = "XMWidgetLog";

    public static final String helpUrl = "https://tools.example/tool_frontend_service/index?infoId=87374da5a11346b39973a7d1bbe6df1";
}
