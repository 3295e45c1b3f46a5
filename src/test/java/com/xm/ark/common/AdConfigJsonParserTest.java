package com.xm.ark.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AdConfig;
import unnamed.AdInfo;

/** The JSON keys are hidden strings (empty here), so each field reads the one value under the key "". */
@RunWith(RobolectricTestRunner.class)
public class AdConfigJsonParserTest {

    @Test
    public void parsesListsAndPlacementFieldsAndGivesNullForNoText() throws Exception {
        assertNull(AdConfigJsonParser.parseConfig(""));

        AdConfig config = AdConfigJsonParser.parseConfig("{\"\":[\"1001\",\"\",\"1002\"]}");
        assertEquals(List.of("1001", "1002"), config.adIds);
        assertEquals(config.adIds, config.tagList);

        AdInfo info = AdConfigJsonParser.parseAdInfo(new JSONObject("{\"\":true}"));
        assertEquals(true, info.clickable);
        assertEquals(true, info.enabled);
        assertEquals(1, info.maxCount);
    }
}
