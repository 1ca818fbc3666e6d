/*
 * Checks that the photos and tracking modules get identical typed client settings from their
 * BuildConfig classes. The photos constants are first pinned to the ClientConfig enum values, and
 * then each tracking constant is compared with its photos counterpart.
 */
package fr.zenberel.modules.common.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildConfigTest {

    @Test
    public void bothModuleFamiliesGiveTheSameTypedClientSettings() {
        // assertEquals on enum constants passes only for the very same constant, so a string or a
        // differently typed field here fails.
        assertEquals(ClientConfig.CustomerType.MOUNTAIN, fr.zenberel.modules.photos.BuildConfig.CUSTOMER_TYPE);
        assertEquals(ClientConfig.DistanceUnit.METRIC, fr.zenberel.modules.photos.BuildConfig.DEFAULT_DISTANCE_UNIT);
        assertEquals(ClientConfig.TemperatureUnit.CELSIUS, fr.zenberel.modules.photos.BuildConfig.DEFAULT_TEMPERATURE_UNIT);
        assertEquals(ClientConfig.ResortArea.EU, fr.zenberel.modules.photos.BuildConfig.SKIPLUS_RESORT_AREA);

        // These compare against the photos constants rather than the enums, so a drift in either
        // module fails one of the two blocks.
        assertEquals(fr.zenberel.modules.photos.BuildConfig.CUSTOMER_TYPE, fr.zenberel.skiplus.modules.tracking.BuildConfig.CUSTOMER_TYPE);
        assertEquals(fr.zenberel.modules.photos.BuildConfig.DEFAULT_DISTANCE_UNIT, fr.zenberel.skiplus.modules.tracking.BuildConfig.DEFAULT_DISTANCE_UNIT);
        assertEquals(fr.zenberel.modules.photos.BuildConfig.DEFAULT_TEMPERATURE_UNIT, fr.zenberel.skiplus.modules.tracking.BuildConfig.DEFAULT_TEMPERATURE_UNIT);
        assertEquals(fr.zenberel.modules.photos.BuildConfig.SKIPLUS_RESORT_AREA, fr.zenberel.skiplus.modules.tracking.BuildConfig.SKIPLUS_RESORT_AREA);
    }
}
