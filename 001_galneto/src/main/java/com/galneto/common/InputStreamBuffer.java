package com.galneto.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** An expandable InputStreamBuffer that uses chunks of data. */
public class InputStreamBuffer extends InputStream {

	/**
	 * Stores each added array itself, without copying, so later changes by the caller show up in
	 * reads.
	 */
	private final List<byte[]> chunkList = new ArrayList<byte[]>();

	/**
	 * Index into chunkList of the chunk being read. It points at the first chunk again after
	 * mark().
	 */
	private int currentChunk = 0;

	/**
	 * Offset of the next byte within the current chunk. It may equal the chunk length when that
	 * chunk is used up.
	 */
	private int currentPosition = 0;

	private int savedPosition = 0;

	private int savedChunk = 0;

	public synchronized void add(byte[] dataChunk) {
		chunkList.add(dataChunk);
	}

	@Override
	public boolean markSupported() {
		return true;
	}

	/**
	 * Mark a position of the InputStreamBuffer for reset() function. Calling this method will remove
	 * all chunks up to the current position.
	 */
	@Override
	public synchronized void mark(int ignore) {
		// Drops chunks that are fully read, so memory is released and the current chunk becomes
		// index 0.
		for (int i = 0; i < currentChunk; i++) {
			chunkList.remove(0);
		}
		currentChunk = 0;
		byte[] dataChunk = getChunk(0);
		// If the current chunk is used up (for example length 4, position 4), it is dropped as
		// well and reading continues at offset 0 of the next chunk.
		if (dataChunk != null && currentPosition >= dataChunk.length && !chunkList.isEmpty()) {
			chunkList.remove(0);
			currentPosition = 0;
		}

		savedChunk = currentChunk;
		savedPosition = currentPosition;
	}

	/**
	 * Reset the reading position to a position saved with mark() function.
	 */
	@Override
	public synchronized void reset() throws IOException {
		currentChunk = savedChunk;
		currentPosition = savedPosition;
	}

	/**
	 * Read the next byte.
	 */
	@Override
	public synchronized int read() throws IOException {

		if (endReached()) {
			return -1;
		}

		byte[] dataChunk = getChunk(currentChunk);

		// This chunk is used up. Step to the next one and retry. Zero-length chunks are skipped
		// the same way.
		if (currentPosition >= dataChunk.length) {
			currentChunk++;
			currentPosition = 0;
			return read();
		}

		// Masking keeps the value in 0..255, so a data byte 0xFF is not mistaken for the -1 end
		// marker.
		final int readByte = dataChunk[currentPosition] & 0xff;

		// Advance one byte for next read()
		currentPosition++;

		return readByte;
	}

	/**
	 * Implement the read function for data[], offset and length
	 */
	@Override
	public synchronized int read(byte[] data, int off, int length) throws IOException {
		if (endReached()) {
			return -1;
		}
		int bytesRead = 0;
		// Copies no more than available() bytes. It returns 0 when length is 0, and each read() in
		// the loop is sure to find a byte.
		final int availableBytes = available();
		if (availableBytes < length) {
			bytesRead = available();
		} else {
			bytesRead = length;
		}

		for (int i = 0; i < bytesRead; i++) {
			data[i + off] = (byte) read();
		}
		return bytesRead;
	}

	/**
	 * How many bytes are available for read()?
	 */
	@Override
	public synchronized int available() {
		// When this check passes, currentChunk is a valid index, so getCurrentChunk() is not null.
		if (endReached()) {
			return 0;
		}

		int available = 0;

		// Bytes in current chunk left
		available += getCurrentChunk().length - currentPosition;

		// Bytes in next chunks
		for (int i = currentChunk + 1; i < chunkList.size(); i++) {
			available += getChunk(i).length;
		}

		return available;
	}

	public synchronized void clear() {
		chunkList.clear();
		currentPosition = 0;
		currentChunk = 0;
	}

	/**
	 * The end is reached only past the last chunk or with the last chunk fully read. A used-up
	 * chunk before the last is not the end.
	 */
	public synchronized boolean endReached() {
		if (currentChunk >= chunkList.size()) {
			return true;
		}
		if (currentChunk == chunkList.size() - 1 && currentPosition >= getChunk(currentChunk).length) {
			return true;
		}
		return false;
	}

	/**
	 * Counts every retained chunk, including bytes already read since the last mark().
	 */
	public synchronized int usedSpace() {
		int usedSpace = 0;
		for (int i = 0; i < chunkList.size(); i++) {
			usedSpace += getChunk(i).length;
		}
		return usedSpace;
	}

	private byte[] getChunk(int position) {
		if (position >= chunkList.size()) {
			return null;
		}
		return chunkList.get(position);
	}

	private byte[] getCurrentChunk() {
		if (currentChunk >= chunkList.size()) {
			return null;
		}
		return getChunk(currentChunk);
	}

}
