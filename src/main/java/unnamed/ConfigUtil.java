package unnamed;

public final class ConfigUtil
{
    private ConfigUtil()
    {
    }

    public static String getConfigValue() {
        return ConfigManager2.getInstance().settings.getValue();
    }
}
