package star.assistant.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import star.assistant.ui.FunctionTaskController;

/**
 * Stand-in of the host program's API: a task's title in the outline, its page, and the controller
 * whose methods the page's "staraction:NAME" links call.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StarAssistantTask {

    String display();

    String contentPath();

    Class<? extends FunctionTaskController> controller();
}
