package unnamed;

import com.quavafen.template.StringDecoder;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * 返回当前日期字符串,注意和getNowDateTime区别
     */
    public static String getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        String currentDate = df.format(date);
        return currentDate;
    }

    public static Date parseDate(String curtime) {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        return df.parse(curtime, new ParsePosition(0));
    }

    /**
     * 获取小时后一位的分钟数
     */
    public static String getMinuteOfHour(long terminalTime) {
        long curr = terminalTime;
        long day = 1000 * 60 * 60 * 24;
        long daycurr = (curr / day) * day;
        long left = curr - daycurr;
        long hour = 1000 * 60 * 60;
        long hourcurr = (left / hour) * hour;
        long left2 = left - hourcurr;
        return left2 / (1000 * 60) + "";
    }

    /**
     * 返回当前日期时间字符串,注意和getCurrentDate区别
     */
    public static String getNowDateTime() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        String currentDate = df.format(date);
        return currentDate;
    }

    /**
     * 把日期转换为字符串
     */
    public static String formatDate(Date d) {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        return df.format(d);
    }


    public static String getDatePart(String datetime) {
        return datetime.split(" ")[0];
    }

    public static String getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        String currentTime = df.format(date);
        return currentTime;
    }

    /**
     * 将时间字符串转换为毫秒数
     */
    public static long parseToMillis(String data) {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(""));
        long datalong = df.parse(data, new ParsePosition(0)).getTime();
        return datalong;
    }

    public static boolean isSameDay(long t1, long t2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        String date1 = dateFormat.format(t1);
        String date2 = dateFormat.format(t2);
        return date1.equals(date2);
    }

    public static int daysBetween(Date smdate, Date bdate) {
        long between_days = (bdate.getTime() - smdate.getTime()) / (1000 * 3600 * 24);
        return (int) between_days;
    }

    public static Date parseDateInt(int iDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            Date date = simpleDateFormat.parse(iDate + "");
            return date;
        } catch (ParseException px) {
            px.printStackTrace();
        }
        return null;
    }

    /**
     * 判断当前时间是否在startTime与endTime之间(按字符串比较)
     */
    public static boolean isNowInRange(String startTime, String endTime) {
        // 设置时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
        // 获取当前系统时间
        String nowTime = simpleDateFormat.format(new Date());
        return (nowTime.compareTo(startTime) >= 0 && nowTime.compareTo(endTime) <= 0);
    }
}
