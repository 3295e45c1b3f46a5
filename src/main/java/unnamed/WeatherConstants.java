package unnamed;

/**
 * <p><b>类</b> WeatherConstants 是气象相关的常量定义。</p>
 * <p><b>说明</b> 包含天气状态类型、预警类型、等级、预警颜色等常量定义。</p>
 * <p><b>注意</b> 这是一个接口类，不能被实例化，只能通过静态引用使用其中的常量。</p>
 *
 */
public interface WeatherConstants {

    /**
     * 天气状态类型常量
     */
    // 晴
    String WEATHER_CLEAR_DAY = "CLEAR_DAY";
    String WEATHER_CLEAR_NIGHT = "CLEAR_NIGHT";

    // 多云
    String WEATHER_PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
    String WEATHER_PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
    String WEATHER_CLOUDY = "CLOUDY";

    // 降雨
    String WEATHER_LIGHT_RAIN = "LIGHT_RAIN";
    String WEATHER_MODERATE_RAIN = "MODERATE_RAIN";
    String WEATHER_HEAVY_RAIN = "HEAVY_RAIN";
    String WEATHER_STORM_RAIN = "STORM_RAIN";

    // 降雪
    String WEATHER_LIGHT_SNOW = "LIGHT_SNOW";
    String WEATHER_MODERATE_SNOW = "MODERATE_SNOW";
    String WEATHER_HEAVY_SNOW = "HEAVY_SNOW";
    String WEATHER_STORM_SNOW = "STORM_SNOW";

    // 雾霾
    String WEATHER_LIGHT_HAZE = "LIGHT_HAZE";
    String WEATHER_MODERATE_HAZE = "MODERATE_HAZE";
    String WEATHER_HEAVY_HAZE = "HEAVY_HAZE";

    // 其他天气
    String WEATHER_SAND = "SAND";
    String WEATHER_DUST = "DUST";
    String WEATHER_WIND = "WIND";
    String WEATHER_FOG = "FOG";

    /**
     * 预警类型描述常量
     */
    interface WeatherWarningTexts {
        String DESC_TYPHOON = "台风";
        String DESC_FROST = "霜冻";
        String DESC_DENSE_FOG = "大雾";
        String DESC_ROAD_ICE = "道路结冰";
        String DESC_DROUGHT = "干旱";
        String DESC_COLD_WAVE = "寒潮";
        String DESC_BLIZZARD = "暴雪";
        String DESC_GALE = "大风";
        String DESC_THUNDER_GALE = "雷雨大风";
        String DESC_STORM_RAIN = "暴雨";
        String DESC_HAIL = "冰雹";
        String DESC_SANDSTORM = "沙尘暴";
        String DESC_LIGHTNING = "雷电";
        String DESC_FOG = "霾";
        String DESC_HIGH_TEMP = "高温";
        String DESC_FOREST_FIRE = "森林火灾";
    }

    /**
     * 等级数值常量
     */
    interface WeatherLevels {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }

    /**
     * 预警颜色常量
     */
    interface WarningColors {
        String COLOR_RED = "红色";
        String COLOR_ORANGE = "橙色";
        String COLOR_YELLOW = "黄色";
        String COLOR_BLUE = "蓝色";
    }

    /**
     * 编号常量
     */
    interface WeatherIconCodes {
        String CODE_0 = "0";
        String CODE_1 = "1";
        String CODE_2 = "2";
        String CODE_3 = "3";
        String CODE_4 = "4";
        String CODE_5 = "5";
        String CODE_6 = "6";
        String CODE_7 = "7";
        String CODE_8 = "8";
        String CODE_9 = "9";
        String CODE_10 = "10";
        String CODE_11 = "11";
        String CODE_12 = "12";
        String CODE_13 = "13";
    }
}
