/*
 * Checks the icon holders: each icon's text ends with its svg file name, and the holders' static
 * values start at fixed seeds and change through their setters.
 */
package icons;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

class MicroservicesIconsTest {
    @Test
    void iconsLoadFromTheJarsResources() {
        Icon[] icons = {MicroservicesIcons.Gutter.MessageQueueReceiver, MicroservicesIcons.MQ.ActiveMQ,
                MicroservicesIcons.MQ.AmazonSQS, MicroservicesIcons.MQ.Kafka, MicroservicesIcons.MQ.RabbitMQ};
        String[] files = {"messageQueueReceiver.svg", "activeMQ.svg", "amazonSQS.svg", "kafka.svg", "rabbitMQ.svg"};
        for (int i = 0; i < icons.length; i++) {
            assertTrue(icons[i].toString().endsWith(files[i]), icons[i].toString());
        }
    }

    @Test
    void holdersStartSeededAndDerivedGettersFollowTheirSetters() {
        // Starting values are compared as they stand; the setters below change static state that
        // later tests in the same run would see.
        assertEquals("QK1nmb", MicroservicesIcons.getPath());
        assertNull(MicroservicesIcons.Gutter.getPath());
        assertEquals("OEhmSb", MicroservicesIcons.MQ.getTagName1());
        assertTrue(MicroservicesIcons.MQ.isDisabledFlag());
        assertEquals(105, MicroservicesIcons.MQ.sizeCodeDefault2());
        assertEquals(0, MicroservicesIcons.MQ.limitCodeDefault2());
        assertEquals(4, MicroservicesIcons.MQ.getOffsetTable().length);
        // Setting the limit code to 0 moves limitCodeDefault2 from 0 to 21, and enabling the flag
        // clears the disabled flag.
        MicroservicesIcons.MQ.setLimitCode(0);
        assertEquals(21, MicroservicesIcons.MQ.limitCodeDefault2());
        MicroservicesIcons.MQ.setEnabledFlag(true);
        assertFalse(MicroservicesIcons.MQ.isDisabledFlag());
        String[] paths = {"a"};
        // The holder keeps the given array itself: changing it after setPath shows through
        // getPath.
        MicroservicesIcons.Gutter.setPath(paths);
        paths[0] = "b";
        assertEquals("b", MicroservicesIcons.Gutter.getPath()[0]);
    }
}
