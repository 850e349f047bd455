/*
 * Tests two suppliers whose mode decides what get returns. AdFormatSupplier maps a config's format
 * name to an AdType in mode 0, a lowercase name in mode 1, or a set of names in mode 2.
 * ProviderWrapper builds a new ProcessedSource with the default processor. The input is an
 * AdapterConfig in modes 0 and 1 and an AdapterSource in modes 2 and 3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Set;
import org.junit.Test;

public class SupplierTest {

	Object format(String name, int mode) {
		return new AdFormatSupplier(new AdFormatConfig(name), mode).get();
	}

	@Test
	public void adFormatSupplierMapsNamePerMode() {
		assertEquals(AdType.AD_LOADER, format("NATIVE", 0));
		assertEquals(AdType.INTERSTITIAL, format("INTERSTITIAL", 0));
		assertEquals(AdType.REWARD_BASED_VIDEO_AD, format("REWARDED", 0));
		assertEquals(AdType.BANNER, format("BANNER", 0));
		// Names match by case, so "banner" and an unlisted name such as "VIDEO" both fall to
		// AD_INITIATER_UNSPECIFIED.
		assertEquals(AdType.AD_INITIATER_UNSPECIFIED, format("banner", 0));
		assertEquals(AdType.AD_INITIATER_UNSPECIFIED, format("VIDEO", 0));
		assertEquals("banner", format("BANNER", 1));
		assertEquals(Set.of("native"), format("NATIVE", 2));
	}

	@Test
	public void providerWrapperBuildsNewSourceFromConfigOrSourcePerMode() {
		AdapterConfig config = new AdapterConfig();
		AdapterSource source = new AdapterSource();
		for (int mode = 0; mode < 4; mode++) {
			// other is the type that the current mode does not accept.
			Object input = mode < 2 ? config : source, other = mode < 2 ? source : config;
			ProviderWrapper wrapper = new ProviderWrapper(new ProviderImpl(input), mode);
			ProcessedSource built = (ProcessedSource) wrapper.get();
			assertSame(input, built.input);
			assertSame(ProcessorConfig.DEFAULT, built.processor);
			// Each get builds a new ProcessedSource rather than returning a cached one.
			assertNotSame(built, wrapper.get());
			// Giving a mode the wrong input type fails at get with ClassCastException.
			assertThrows(ClassCastException.class, new ProviderWrapper(new ProviderImpl(other), mode)::get);
		}
	}
}
