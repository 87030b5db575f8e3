/*
 * Holds one module's installed firmware, offered update version, binary and order number, plus a
 * mutable updatable flag. getInstance chooses the subclass from the update type, and
 * getBinaryBlocks splits the binary into 60-byte chunks. The nested comparator orders entries by
 * ascending order number.
 */
package com.galneto.powerrouter.core.device.firmwareupdate.manager;

import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ModuleUpdateInfo {

	/**
	 * Maximum byte length of each chunk returned by getBinaryBlocks.
	 */
	private static final int BLOCK_SIZE = 60;

	protected ModuleFirmware moduleFirmwareVersion;
	protected VersionNumber updateVersion;
	protected boolean updateable;
	protected long updateOrderNr;

	protected byte[] binary;

	public ModuleUpdateInfo(ModuleFirmware moduleFirmwareVersion, VersionNumber updateVersion, byte[] binary, long updateOrderNr) {
		this.moduleFirmwareVersion = moduleFirmwareVersion;
		this.updateVersion = updateVersion;
		this.binary = binary;
		this.updateOrderNr = updateOrderNr;
	}

	public static ModuleUpdateInfo getInstance(FirmwareUpdateType updateType, ModuleFirmware installedModuleVersion,
			VersionNumber updateVersion, byte[] binary, long updateOrderNr) {
		switch (updateType) {
			case CUSTOM:
				// The subclass constructors take a boxed Long, hence the valueOf calls.
				return new CustomUpdateModuleInfo(installedModuleVersion, updateVersion, binary, Long.valueOf(updateOrderNr));
			case REGULAR:
				return new RegularUpdateModuleInfo(installedModuleVersion, updateVersion, binary, Long.valueOf(updateOrderNr));
			default:
				throw new IllegalStateException("unsupported firmware update type: " + updateType);
		}
	}

	public List<byte[]> getBinaryBlocks() {
		List<byte[]> blocks = new ArrayList<>();
		// The number of blocks is the length divided by 60, rounded up. For example, a 130-byte
		// binary gives 3 blocks of 60, 60 and 10 bytes, and an empty binary gives none.
		int blockCount = (int) Math.ceil(((double) binary.length) / BLOCK_SIZE);
		int start = 0;
		for (int i = 0; i < blockCount; i++) {
			byte[] block;
			// Only the final block can be shorter than BLOCK_SIZE, and it holds just the remaining
			// bytes.
			if (start + BLOCK_SIZE > binary.length) {
				block = new byte[binary.length - start];
				System.arraycopy(binary, start, block, 0, binary.length - start);
			} else {
				block = new byte[BLOCK_SIZE];
				System.arraycopy(binary, start, block, 0, BLOCK_SIZE);
			}

			blocks.add(block);
			start += BLOCK_SIZE;
		}
		return blocks;
	}

	public boolean isModulePresent() {
		// Returns false when there is no installed firmware entry; otherwise it defers to the
		// version's own presence check.
		return (null != moduleFirmwareVersion && moduleFirmwareVersion.getVersion().isModulePresent());
	}

	public boolean isUpdateAvailable() {
		// An update needs both a target version and a binary.
		return (null != updateVersion && null != binary);
	}

	public boolean isModuleUpdatable() {
		return updateable;
	}

	public void setUpdatable(boolean updateable) {
		this.updateable = updateable;
	}

	/**
	 * Builds every block just to count them, which gives the same number as the rounded-up
	 * division above.
	 */
	public long getBlocksSize() {
		return getBinaryBlocks().size();
	}

	public ModuleFirmware getModuleFirmwareVersion() {
		return moduleFirmwareVersion;
	}

	public VersionNumber getUpdateVersion() {
		return updateVersion;
	}

	public long getUpdateOrderNr() {
		return updateOrderNr;
	}

	public byte[] getBinary() {
		return binary;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("installed version: ").append(moduleFirmwareVersion).append("; ");
		sb.append("update version: ").append(updateVersion).append("; ");
		sb.append("update OrderNr: ").append(updateOrderNr).append("; ");
		sb.append("binary size: ").append(binary.length);
		return sb.toString();
	}

	public static class ModuleUpdateInfoComparator implements Comparator<ModuleUpdateInfo> {

		@Override
		public int compare(ModuleUpdateInfo arg0, ModuleUpdateInfo arg1) {
			// Gives a negative, zero or positive result for ascending order. For example, order
			// numbers 2 and 5 give -3, so 2 sorts first.
			return (int) (arg0.getUpdateOrderNr() - arg1.getUpdateOrderNr());
		}
	}
}
