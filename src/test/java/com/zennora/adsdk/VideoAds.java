package com.zennora.adsdk;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import standin.AdServer;

/**
 * Test support: puts a slot's video (an MP4 of the given length and picture size) on the ad server
 * stand-in and loads a video ad for that slot through the SDK's loader.
 */
public final class VideoAds {

    private VideoAds() {
    }

    public static void serve(String slot, int durationMs, int width, int height, int payloadBytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(AdServer.mediaDir(), slot + ".mp4"))) {
            // The ftyp body is a major brand, a four-byte minor version of zero and one compatible
            // brand.
            out.write(box("ftyp", "isom".getBytes("US-ASCII"), new byte[4], "isom".getBytes("US-ASCII")));
            byte[] mvhd = new byte[100];
            put32(mvhd, 12, 1000); // timescale: ms
            // The duration is counted in timescale units, so milliseconds go in directly. For
            // example, 15000 means 15 seconds.
            put32(mvhd, 16, durationMs);
            byte[] tkhd = new byte[84];
            // In a version-0 tkhd, width and height sit at offsets 76 and 80 as 16.16 fixed point.
            // For example, a width of 640 is stored as 640 << 16 = 41943040.
            put32(tkhd, 76, width << 16);
            put32(tkhd, 80, height << 16);
            out.write(box("moov", box("mvhd", mvhd), box("trak", box("tkhd", tkhd))));
            // The mdat content is all zeros and only sets the file's size.
            out.write(box("mdat", new byte[payloadBytes]));
        }
    }

    public static AdFeedItemView load(Context context, String slot) throws Exception {
        AdRequest request = new AdRequest.Builder().setSlotId(slot).setScene("video").setTemplate("video").setAdCount(1).build();
        // When the load fails, ads stays null and get(0) throws a NullPointerException.
        return FeedAds.load(context, request).ads.get(0);
    }

    private static byte[] box(String type, byte[]... parts) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            body.write(part);
        }
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(box);
        // The size counts the 8-byte header as well as the body. For example, the 100-byte mvhd
        // body makes a 108-byte box.
        out.writeInt(8 + body.size());
        // writeBytes keeps only the low byte of each char, so a type must be four ASCII
        // characters.
        out.writeBytes(type);
        body.writeTo(out);
        return box.toByteArray();
    }

    private static void put32(byte[] bytes, int at, int value) {
        // Big-endian, most significant byte first. For example, 1000 is written as 00 00 03 E8.
        bytes[at] = (byte) (value >>> 24);
        bytes[at + 1] = (byte) (value >>> 16);
        bytes[at + 2] = (byte) (value >>> 8);
        bytes[at + 3] = (byte) value;
    }
}
