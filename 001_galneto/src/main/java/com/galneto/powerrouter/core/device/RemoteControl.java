/*
 * Sets the power router's energy-path mode by sending fixed sequences of remote-control messages
 * through an IPowerRouterMessageSender. Each public method first sends power limits (to bus, to
 * grid, from grid). It then sends an EP_SELECT carrying one of the EP mode codes and ends with
 * EP_APPLY. Every message is stamped with the interface version the sender reports at that moment.
 * A CommunicatorException from any send propagates at once, so the messages before it have gone
 * out but the apply has not.
 */
package com.galneto.powerrouter.core.device;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_MAX_DOD;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_APPLY;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_SELECT;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteControl {

	private static final Logger logger = LoggerFactory.getLogger(RemoteControl.class);

	/**
	 * The only state, shared by all methods: it delivers every message and also supplies the
	 * interface version each message carries.
	 */
	private final IPowerRouterMessageSender messageSender;

	// 0x00 EP "feed in" mode for all sources
	private static final long EPS_EP_FEEDIN_ALL = 0x00L;

	// 0x01 EP "feed in" mode for generated power
	private static final long EPS_EP_FEEDIN_GENERATED = 0x01L;

	// 0x02 EP charge battery with generated power
	private static final long EPS_EP_CHARGE_BATT_GENERATED = 0x02L;

	// 0x03 EP charge battery with all sources
	private static final long EPS_EP_CHARGE_BATT_ALL = 0x03L;

	/**
	 * Sent for every limit that a method does not take from a caller argument; setToGrid also
	 * sends it for the direction it is not limiting.
	 */
	private static final long MAXIMUM_POWER = 5250L;

	public RemoteControl(final IPowerRouterMessageSender messageSender) {
		this.messageSender = messageSender;
	}

	/**
	 * Sends all three limits at MAXIMUM_POWER, then selects charging the battery from all sources.
	 */
	public void setChargeAll() throws CommunicatorException {
		logger.info("Setting feedback generated mode");
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_FROM_GRID.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender
				.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(), EPS_EP_CHARGE_BATT_ALL));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_APPLY.Change(this.getVersion()));
	}

	/**
	 * Same sequence as setChargeAll except that no from-grid limit message is sent, and the mode
	 * selected is charging from generated power.
	 */
	public void setChargeGenerated() throws CommunicatorException {
		logger.info("Setting feedback generated mode");
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(),
				EPS_EP_CHARGE_BATT_GENERATED));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_APPLY.Change(this.getVersion()));
	}

	/**
	 * Same three MAXIMUM_POWER limits as setChargeAll, followed by the generated-power feed-in
	 * mode.
	 */
	public void setFeedinGenerated() throws CommunicatorException {
		logger.info("Setting feedback generated mode");
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_FROM_GRID.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(),
				EPS_EP_FEEDIN_GENERATED));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_APPLY.Change(this.getVersion()));
	}

	/**
	 * Overload that takes both grid limits from the caller and sends them as given, with no range
	 * check; the from-grid limit goes out before the to-grid one.
	 */
	public void setFeedinGenerated(long toGrid, long fromGrid) throws CommunicatorException {
		logger.info("Setting feedback generated mode");
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_FROM_GRID.Change(this.getVersion(), fromGrid));
		messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), toGrid));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(),
				EPS_EP_FEEDIN_GENERATED));
		messageSender.sendMessage(new REMOTE_CONTROL_EP_APPLY.Change(this.getVersion()));
	}
	
	public void setToGrid(long watts) throws CommunicatorException {
		logger.info("Setting power to grid: {} watt", watts);
		// The sign picks the direction, and zero takes the feed-in branch. Example: 1200 sends
		// to-grid 1200, from-grid 5250 and feed-in-all. Example: -800 sends from-grid 800, to-grid
		// 5250 and charge-battery-all.
		if (watts >= 0) {
			messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
			messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), watts));
			messageSender.sendMessage(new REMOTE_CONTROL_EL_FROM_GRID.Change(this.getVersion(), MAXIMUM_POWER));
			// Unlike the other messages, the DOD change is built without the interface version,
			// and both branches send the same fixed value 50.
			messageSender.sendMessage(new REMOTE_CONTROL_EL_MAX_DOD.Change(50L));
			messageSender.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(), EPS_EP_FEEDIN_ALL));
		} else {
			messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_BUS.Change(this.getVersion(), MAXIMUM_POWER));
			// Negation turns the request into a positive from-grid limit; for Long.MIN_VALUE it
			// overflows and yields Long.MIN_VALUE again.
			messageSender.sendMessage(new REMOTE_CONTROL_EL_FROM_GRID.Change(this.getVersion(), -watts));
			messageSender.sendMessage(new REMOTE_CONTROL_EL_TO_GRID.Change(this.getVersion(), MAXIMUM_POWER));
			messageSender.sendMessage(new REMOTE_CONTROL_EL_MAX_DOD.Change(50L));
			messageSender
					.sendMessage(new REMOTE_CONTROL_EP_SELECT.Change(this.getVersion(), EPS_EP_CHARGE_BATT_ALL));
		}
		// Sent after either branch, so the apply always follows the mode selection.
		messageSender.sendMessage(new REMOTE_CONTROL_EP_APPLY.Change(this.getVersion()));
	}

	/**
	 * Reads the version from the sender on every call instead of caching it, so each message
	 * carries the sender's current version.
	 */
	private InterfaceVersionNumber getVersion() {
		return messageSender.getVersion();
	}
}
