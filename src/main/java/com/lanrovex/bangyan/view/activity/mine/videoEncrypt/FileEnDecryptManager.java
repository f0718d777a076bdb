package com.lanrovex.bangyan.view.activity.mine.videoEncrypt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Makes a downloaded file unplayable outside the app and back again: encrypting flips the bits of
 * the file's first bytes with a key and appends a marker; decrypting flips them back and removes
 * the marker. A file ending in the marker counts as encrypted.
 */
public class FileEnDecryptManager {
    private static final byte[] MARKER = "BYENCRYPT1".getBytes(Charset.forName("US-ASCII"));
    private static final int HEAD_LENGTH = 1024;
    private static final byte KEY = (byte) 0x5A;

    private static FileEnDecryptManager instance;

    private FileEnDecryptManager() {
    }

    public static synchronized FileEnDecryptManager getInstance() {
        if (instance == null) {
            instance = new FileEnDecryptManager();
        }
        return instance;
    }

    public boolean isEncrypt(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() < MARKER.length) {
            return false;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            byte[] tail = new byte[MARKER.length];
            raf.seek(file.length() - MARKER.length);
            raf.readFully(tail);
            return Arrays.equals(tail, MARKER);
        } catch (IOException e) {
            return false;
        } finally {
            close(raf);
        }
    }

    /**
     * Returns false when the file is missing, already encrypted or cannot be written.
     */
    public boolean encryptFile(String path) {
        if (!new File(path).isFile() || isEncrypt(path)) {
            return false;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(path, "rw");
            long length = raf.length();
            flipHead(raf, length);
            raf.seek(length);
            raf.write(MARKER);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(raf);
        }
    }

    /**
     * Returns false when the file is not encrypted or cannot be written.
     */
    public boolean decryptFile(String path) {
        if (!isEncrypt(path)) {
            return false;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(path, "rw");
            long length = raf.length() - MARKER.length;
            raf.setLength(length);
            flipHead(raf, length);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(raf);
        }
    }

    /**
     * XOR with the key is its own inverse, so the same step encrypts and decrypts.
     */
    private void flipHead(RandomAccessFile raf, long contentLength) throws IOException {
        byte[] head = new byte[(int) Math.min(HEAD_LENGTH, contentLength)];
        raf.seek(0);
        raf.readFully(head);
        for (int i = 0; i < head.length; i++) {
            head[i] ^= KEY;
        }
        raf.seek(0);
        raf.write(head);
    }

    private void close(RandomAccessFile raf) {
        if (raf != null) {
            try {
                raf.close();
            } catch (IOException ignored) {
            }
        }
    }
}
