// Part of the stand-in for the app's backend, which can't be had here (stubs/server; see StubServer).
package com.telrazo.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/** Plain solid-colour PNG placeholders for the seed's pictures, made in memory. */
final class Images {
    /** Distinct, mid-dark colours: white text stays readable on each. */
    private static final int[] PALETTE = {
            0xC62828, 0x1565C0, 0x2E7D32, 0xEF6C00, 0x6A1B9A, 0x00838F,
            0xAD1457, 0x4E342E, 0x37474F, 0x283593, 0x558B2F, 0x9E9D24
    };

    private Images() {
    }

    static byte[] png(String name, String colour) {
        System.setProperty("java.awt.headless", "true");
        int rgb = colour != null ? Integer.parseInt(colour.replace("#", ""), 16)
                : PALETTE[Math.floorMod(name.hashCode(), PALETTE.length)];
        boolean wide = name.startsWith("banner") || name.startsWith("ad");
        BufferedImage img = new BufferedImage(wide ? 750 : 300, wide ? 320 : 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }
}
