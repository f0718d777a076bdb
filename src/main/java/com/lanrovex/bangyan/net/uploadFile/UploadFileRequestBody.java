/*
 * Wraps a file in an OkHttp request body. Its writeTo streams the bytes through a counting sink,
 * so each chunk sent reports a running total to the optional observer. Content type and length
 * come from the inner file body, so the total passed with every progress call is the file's
 * length.
 */
package com.lanrovex.bangyan.net.uploadFile;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传文件的请求体，写出时把已写字节数报告给FileUploadObserver.
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;

    private final FileUploadObserver<ResponseBody> mFileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<ResponseBody> fileUploadObserver) {
        mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        mFileUploadObserver = fileUploadObserver;
    }

    /**
     * @param type 音频文件类型，如"mp3"
     */
    public UploadFileRequestBody(File file, String type, FileUploadObserver<ResponseBody> fileUploadObserver) {
        // For type "mp3" the body is sent as "audio/mp3".
        mRequestBody = RequestBody.create(MediaType.parse("audio/" + type), file);
        mFileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A fresh CountingSink is made on each call, so if the body is written again the count
        // starts at zero instead of adding to the earlier attempt.
        BufferedSink countingSink = Okio.buffer(new CountingSink(sink));
        mRequestBody.writeTo(countingSink);
        // The buffer holds bytes until it is flushed. Without this the last chunk would not reach
        // CountingSink, and the final progress, equal to the total, would not be reported.
        countingSink.flush();
    }

    /** 统计写出的字节数 */
    private final class CountingSink extends ForwardingSink {

        private long mBytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the delegate has accepted the bytes, so a failing write reports
            // no progress for that chunk.
            mBytesWritten += byteCount;
            if (mFileUploadObserver != null) {
                mFileUploadObserver.onProgressChange(mBytesWritten, contentLength());
            }
        }
    }
}
