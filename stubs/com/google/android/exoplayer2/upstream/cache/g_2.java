/*
 * Unlike ExoPlayer's SimpleCache, which indexes spans at any offset, this stub keeps each key as
 * one file holding a prefix from byte 0, plus a small text file with the media's length.
 */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in: the video player engine's disk cache (ExoPlayer's SimpleCache(dir, evictor)), not
 * ExoPlayer. It keeps, per cache key, the media's bytes from its first byte on (one file) and the
 * media's length once known; one reader at a time writes a key. Past the evictor's size it deletes
 * the media used longest ago.
 */
public final class g_2 {

    private final File dir;
    private final f_2 evictor;
    private final Set<String> locked = new HashSet<>();

    public g_2(File dir, f_2 evictor) {
        this.dir = dir;
        this.evictor = evictor;
    }

    File dataFile(String key) {
        dir.mkdirs();
        return new File(dir, name(key) + ".v");
    }

    synchronized long cachedLength(String key) {
        return dataFile(key).length();
    }

    /**
     * The media's whole length, -1 while unknown.
     */
    synchronized long contentLength(String key) {
        File file = new File(dir, name(key) + ".len");
        if (!file.exists()) {
            return -1;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return Long.parseLong(new String(bytes, 0, Math.max(n, 0), StandardCharsets.US_ASCII).trim());
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    synchronized void setContentLength(String key, long length) throws IOException {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name(key) + ".len"))) {
            out.write(String.valueOf(length).getBytes(StandardCharsets.US_ASCII));
        }
    }

    /**
     * Waits while another reader writes this key, then holds it.
     */
    synchronized void lock(String key) throws IOException {
        try {
            while (locked.contains(key)) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        locked.add(key);
        dataFile(key).setLastModified(System.currentTimeMillis());
    }

    synchronized void unlock(String key) {
        locked.remove(key);
        notifyAll();
        // Eviction runs only when a key is unlocked and passes over locked keys, so the cache can
        // stay above maxBytes until a later unlock; ExoPlayer's evictor acts as spans are written.
        evict();
    }

    private void evict() {
        File[] files = dir.listFiles((d, name) -> name.endsWith(".v"));
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        Set<String> lockedNames = new HashSet<>();
        for (String key : locked) {
            lockedNames.add(name(key) + ".v");
        }
        for (int i = 0; i < files.length && total > evictor.maxBytes; i++) {
            if (!lockedNames.contains(files[i].getName())) {
                total -= files[i].length();
                String base = files[i].getName().substring(0, files[i].getName().length() - 2);
                files[i].delete();
                new File(dir, base + ".len").delete();
            }
        }
    }

    private static String name(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
