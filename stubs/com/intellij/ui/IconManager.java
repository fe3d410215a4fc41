// Stand-in for the IDE's icon loader (IntelliJ platform), which no registry here serves.
// It finds the resource through the given class loader and hands back a plain blank icon:
// no SVG is rendered.
package com.intellij.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;

import javax.swing.Icon;

public class IconManager {
    private static final IconManager INSTANCE = new IconManager();

    public static IconManager getInstance() {
        return INSTANCE;
    }

    public Icon loadRasterizedIcon(String path, ClassLoader classLoader, long cacheKey, int flags) {
        URL url = classLoader.getResource(path);
        if (url == null) {
            throw new IllegalArgumentException("Icon resource not found: " + path);
        }
        return new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
            }

            public int getIconWidth() {
                return 16;
            }

            public int getIconHeight() {
                return 16;
            }

            public String toString() {
                return url.toString();
            }
        };
    }
}
