package com.peppa.weather.bean;

/** The weather that the home-screen widgets show (fastjson bean): temperature in ℃ and the sky's WeatherConstants name. */
public class WidgetWeatherBean {

    private int temperature;
    private String skyconType;

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public String getSkyconType() {
        return skyconType;
    }

    public void setSkyconType(String skyconType) {
        this.skyconType = skyconType;
    }
}
