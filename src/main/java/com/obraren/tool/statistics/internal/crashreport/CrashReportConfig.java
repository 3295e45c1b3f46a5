/*
 * Crash-reporting constants: a key decoded once when the class initializes, and the numeric crash
 * code 1008.
 */
package com.obraren.tool.statistics.internal.crashreport;

import com.quavafen.template.StringDecoder;

public class CrashReportConfig {

    public static final String CRASH_REPORT_KEY = StringDecoder.decode("");

    public static final int CRASH_CODE = 1008;
}
