package app.valueset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.Feature;

import org.junit.Test;

import app.common.Invoker;

public class ExecuteRequestTest {
    /**
     * A cast API call is built as every caller builds it (the call under name, its features under values):
     * the copy carries the features, the code and the not-ready flag; without the call it is refused.
     */
    @Test
    public void castCallCarriesItsFeatures() {
        Feature[] features = {new Feature("cast", 1)};
        ExecuteRequest request = ExecuteRequest.createDefault();
        request.name = (Invoker) (client, completion) -> { };
        request.values = features;
        request.ready = false;
        request.code = 8425;

        ExecuteRequest call = request.withFeatures();
        assertSame(request, call.name);
        assertArrayEquals(features, (Feature[]) call.values);
        assertEquals(8425, call.code);
        assertFalse(call.ready);

        assertThrows(IllegalArgumentException.class, () -> ExecuteRequest.createDefault().withFeatures());
    }
}
