/*
 * Runs under Robolectric so the android.adservices, android.net and android.webkit classes work on
 * the JVM, and checks that the helpers of Trace$$ExternalSyntheticApiModelOutline0 give back
 * objects that carry the values the test passed in.
 */
package androidx.tracing;

import static org.junit.Assert.assertEquals;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.webkit.TracingConfig;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineTest
{
    @Test
    public void HelpersBuildTheirPlatformTypes()
    {
        Uri uri = Uri.parse("https://example.com");
        List<WebSourceParams> sources = Arrays.asList(new WebSourceParams.Builder(uri).build());
        WebSourceRegistrationRequest source = Trace$$ExternalSyntheticApiModelOutline0.m(sources, uri).build();
        // Compared with List.equals, element by element, so an equal list passes as well as the
        // same one.
        assertEquals(sources, source.getSourceParams());
        assertEquals(uri, source.getTopOriginUri());

        List<WebTriggerParams> triggers = Arrays.asList(new WebTriggerParams.Builder(uri).build());
        WebTriggerRegistrationRequest trigger = Trace$$ExternalSyntheticApiModelOutline0.m_3(triggers, uri).build();
        assertEquals(triggers, trigger.getTriggerParams());
        assertEquals(uri, trigger.getDestination());

        // A null second argument is accepted here, and only the first comes back through getData.
        assertEquals("data", Trace$$ExternalSyntheticApiModelOutline0.m("data", null).getData());
        assertEquals("", Trace$$ExternalSyntheticApiModelOutline0.m().build().getAdsSdkName());
        // RECORD_CONTINUOUSLY is also the default mode of a TracingConfig.Builder whose mode is
        // left unset.
        assertEquals(TracingConfig.RECORD_CONTINUOUSLY, Trace$$ExternalSyntheticApiModelOutline0.m_4().build().getTracingMode());
    }
}
