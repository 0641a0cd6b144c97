/*
 * Checks RecommendResponse parsing: parseResponse throws JSONException when the body lacks data or
 * data.items, while an empty items array parses to an empty list.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RecommendResponseTest {

    @Test
    public void bodyWithoutItemsFailsToParse() throws Exception {
        RecommendResponse response = new RecommendResponse(null);
        // The two bodies miss the items array at different depths.
        for (String body : new String[]{"{}", "{\"data\":{}}"}) {
            try {
                response.parseResponse(new JSONObject(body));
                fail(body);
            } catch (JSONException expected) {
            }
        }
        assertTrue(response.parse(new JSONObject("{\"data\":{\"items\":[]}}")).isEmpty());
    }
}
