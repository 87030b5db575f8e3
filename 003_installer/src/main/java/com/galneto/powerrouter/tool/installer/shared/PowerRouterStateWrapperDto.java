/*
 * Reports whether the PowerRouter state changed and carries the new state only when it did. The
 * two factories are the intended constructors: changed stores the given state and sets the flag to
 * true, while notChanged sets it to false and leaves the state null. A reader therefore checks
 * isChanged before using getState.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Wraps PowerRouter state in the form of a {@link PowerRouterSystemInformationDto} together with a flag
 * telling whether the state has changed.
 */
public class PowerRouterStateWrapperDto  extends AbstractDto
{
    private boolean changed;
    private PowerRouterSystemInformationDto state;

    /**
     * The state is stored as given, so passing null still yields a result marked as changed.
     */
    public static PowerRouterStateWrapperDto changed(PowerRouterSystemInformationDto state)
    {
        PowerRouterStateWrapperDto powerRouterStateWrapperDto = new PowerRouterStateWrapperDto();
        powerRouterStateWrapperDto.setState(state);
        powerRouterStateWrapperDto.setChanged(true);
        return powerRouterStateWrapperDto;
    }

    public static PowerRouterStateWrapperDto notChanged()
    {
        PowerRouterStateWrapperDto powerRouterStateWrapperDto = new PowerRouterStateWrapperDto();
        // The state field stays null here, so getState on this result returns null.
        powerRouterStateWrapperDto.setChanged(false);
        return powerRouterStateWrapperDto;
    }

    public boolean isChanged()
    {
        return changed;
    }

    public void setChanged(boolean changed)
    {
        this.changed = changed;
    }

    public PowerRouterSystemInformationDto getState()
    {
        return state;
    }

    public void setState(PowerRouterSystemInformationDto state)
    {
        this.state = state;
    }
}
