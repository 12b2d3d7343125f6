// Stand-in for FML's Event: an event with a result.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    public enum Result {DENY, DEFAULT, ALLOW}

    private Result result = Result.DEFAULT;

    public Result getResult()
    {
        return result;
    }

    public void setResult(Result value)
    {
        result = value;
    }
}
