/*
 * Date-string helpers built on SimpleDateFormat and Calendar: today's date, moving a date forward
 * or back by a count of years, months, days, hours, minutes or seconds, and the first and last
 * dates of the current month and week. getWeekRange depends on getDayOfWeek numbering Monday as 1
 * and Sunday as 7. It then calls getDateAfter and getDateBefore with today's date as a yyyy-MM-dd
 * string. Each call creates its own SimpleDateFormat, so no formatter state is shared between
 * calls.
 */
package cn.cynovan.icom.insurance.utils;

import com.blankj.utilcode.util.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */

public abstract class DateUtils {

    /**
     * Error results are returned as strings in place of a date. "11" means oldDate is neither a
     * Date nor a String, null included. "15" means the string does not match fmt.
     */
    private static Integer typeErrorCode = 11;
    private static Integer formatErrorCode = 15;
    private static Integer unusedCode = 99;

    /**
     * 获取当前日期(格式：yyyy-MM-dd)
     */
    public static String getToday(){
    	return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
    }
	
	/**
     * 取得给定日期在加上几天、月份、年之后的时间
     * @param oldDate String or Date
     * @param quantity 数量
     * @param format ：Y：表示年，M：表示月，D：表示天
     * @param fmt 格式
     */
    public static String getDateAfter(Object oldDate, Integer quantity, String format, String fmt){
    	String ret = unusedCode.toString();
        // The same pattern both parses a String oldDate and formats the result, so the output
        // always uses fmt.
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        Calendar cal = Calendar.getInstance();
        if (oldDate instanceof Date){
            cal.setTime((Date)oldDate);
        }
        else if(oldDate instanceof String){
            try {
				cal.setTime(sdf.parse((String)oldDate));
			} catch (ParseException e) {
				ret = formatErrorCode.toString();
				System.err.println("getDateAfterStr :-2 -> Date Format Error...");
				return ret;
			}
        }else{
        	ret = typeErrorCode.toString();
        	System.err.println("getDateAfterStr :-1 -> Date Type Error...");
        	return ret;
        }
    	
    	Calendar cale = Calendar.getInstance();
    	cale.setTime(cal.getTime());
    	
    	// Unit letters are case-sensitive: "M" is months and "m" is minutes. Any other letter
    	// leaves the date unchanged and only reformats it. Calendar.add clamps to the end of the
    	// month, so adding one month to the 31st, when the next month has 30 days, gives the 30th.
    	if ("Y".equals(format)){
    		cale.add(Calendar.YEAR, quantity);
    	} else if ("M".equals(format)){
    		cale.add(Calendar.MONTH, quantity);
    	} else if ("D".equals(format)){
    		cale.add(Calendar.DATE, quantity);
    	} else if ("H".equals(format)){
    		cale.add(Calendar.HOUR_OF_DAY, quantity);
    	} else if ("m".equals(format)){
    		cale.add(Calendar.MINUTE, quantity);
    	} else if ("S".equals(format)){
    		cale.add(Calendar.SECOND, quantity);
    	}
    	return sdf.format(cale.getTime());
    }
    
    /**
     * 取得给定日期在减去几天、月份、年之后的时间
     * @param oldDate String or Date
     * @param quantity 数量
     * @param format ：Y：表示年，M：表示月，D：表示天
     * @param fmt 格式
     */
    public static String getDateBefore(Object oldDate, Integer quantity, String format, String fmt) {
    	String ret = unusedCode.toString();
        SimpleDateFormat sdf = new SimpleDateFormat(fmt);
        Calendar cal = Calendar.getInstance();
        if (oldDate instanceof Date){
            cal.setTime((Date)oldDate);
        }
        else if(oldDate instanceof String){
            try {
				cal.setTime(sdf.parse((String)oldDate));
			} catch (ParseException e) {
				ret = formatErrorCode.toString();
				System.err.println("getDateBeforeStr :15 -> Date Format Error...");
				return ret;
			}
        }else{
        	ret = typeErrorCode.toString();
        	System.err.println("getDateBeforeStr :11 -> Date Type Error...");
        	return ret;
        }
    	
    	Calendar cale = Calendar.getInstance();
    	cale.setTime(cal.getTime());
    	
    	// Mirrors getDateAfter by negating quantity. A null quantity throws NullPointerException
    	// when it is unboxed.
    	if ("Y".equals(format)){
    		cale.add(Calendar.YEAR, -quantity);
    	} else if ("M".equals(format)){
    		cale.add(Calendar.MONTH, -quantity);
    	} else if ("D".equals(format)){
    		cale.add(Calendar.DATE, -quantity);
    	} else if ("H".equals(format)){
    		cale.add(Calendar.HOUR_OF_DAY, -quantity);
    	} else if ("m".equals(format)){
    		cale.add(Calendar.MINUTE, -quantity);
    	} else if ("S".equals(format)){
    		cale.add(Calendar.SECOND, -quantity);
    	}
    	return sdf.format(cale.getTime());
    }

    
    /**
     * 获取本月的开始时间和结束时间
     */
    public static String[] getCurrentMonthRange() {
        String[] dateRange = new String[2];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取本月第一天
        Calendar monday = Calendar.getInstance();
        monday.add(Calendar.MONTH, 0);
        monday.set(Calendar.DATE, 1);
        dateRange[0]  = sdf.format(monday.getTime());
        // 获取本月最后一天
        Calendar sunday = Calendar.getInstance();
        // The start date is day 1 of the current month. The end date uses getActualMaximum, so it
        // is 28, 29, 30 or 31 as the month needs.
        sunday.set(Calendar.DATE, sunday.getActualMaximum(Calendar.DATE));
        dateRange[1]  = sdf.format(sunday.getTime());
        return dateRange;
    }

    /**
     * 获取当前周的开始时间和结束时间（不用getActualMinimum，直接暴力推算）
     */
    public static String[] getWeekRange() {
        LogUtils.e(getDayOfWeek(getToday(), "yyyy-MM-dd"));
        String[] weekRange = new String[2];
        // Each case subtracts (day − 1) days to reach Monday and adds (7 − day) days to reach
        // Sunday. For example, Friday (5) gives today − 4 and today + 2.
        switch (getDayOfWeek(getToday(), "yyyy-MM-dd")) {
            case 1:
                // 如果当天是【周一】，那么【周日】就要往后推6天
                weekRange[0] = getToday();
                weekRange[1] = getDateAfter(getToday(), 6, "D", "yyyy-MM-dd");
                break;
            case 2:
                // 如果当天是【周二】，那么【周一】就要往前推1天，【周日】往后推5天
                weekRange[0] = getDateBefore(getToday(), 1, "D", "yyyy-MM-dd");
                weekRange[1] = getDateAfter(getToday(), 5, "D", "yyyy-MM-dd");
                break;
            case 3:
                // 如果当天是【周三】，那么【周一】就要往前推2天，【周日】往后推4天
                weekRange[0] = getDateBefore(getToday(), 2, "D", "yyyy-MM-dd");
                weekRange[1] = getDateAfter(getToday(), 4, "D", "yyyy-MM-dd");
                break;
            case 4:
                // 如果当天是【周四】，那么【周一】就要往前推3天，【周日】往后推3天
                weekRange[0] = getDateBefore(getToday(), 3, "D", "yyyy-MM-dd");
                weekRange[1] = getDateAfter(getToday(), 3, "D", "yyyy-MM-dd");
                break;
            case 5:
                // 如果当天是【周五】，那么【周一】就要往前推4天，【周日】往后推2天
                weekRange[0] = getDateBefore(getToday(), 4, "D", "yyyy-MM-dd");
                weekRange[1] = getDateAfter(getToday(), 2, "D", "yyyy-MM-dd");
                break;
            case 6:
                // 如果当天是【周六】，那么【周一】就要往前推5天，【周日】往后推1天
                weekRange[0] = getDateBefore(getToday(), 5, "D", "yyyy-MM-dd");
                weekRange[1] = getDateAfter(getToday(), 1, "D", "yyyy-MM-dd");
                break;
            case 7:
                // 如果当天是【周日】，那么【周一】就要往前推6天
                weekRange[0] = getDateBefore(getToday(), 6, "D", "yyyy-MM-dd");
                weekRange[1] = getToday();
                break;
        }
        return weekRange;
    }

    /* 返回给定日期是周几 1-7 对应 周一到周日 */
    public static int getDayOfWeek(String dateValue, String formatString) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(formatString);
        Date date2 = null;
        try {
            // On a parse failure the stack trace is printed and date2 stays null, which
            // Calendar.setTime then rejects with an exception.
            date2 = sdf2.parse(dateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date2);
        // Calendar numbers Sunday 1 through Saturday 7. Subtracting 1 gives Monday 1 through
        // Saturday 6, and Sunday 0, which is changed to 7.
        int w1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w1 == 0) w1 = 7;
        return w1;
    }
}
