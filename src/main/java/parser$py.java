/*
 * Provides a runnable Python module whose body does nothing and returns None. The constructor
 * builds the module's code object and stores it, with the instance itself, in static fields. When
 * that code runs, the runtime calls call_function with index 0, which dispatches to f$0. main runs
 * the module as a script, and getCodeBootstrap lets the runtime load the class by reflection.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeFlag;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.ThreadState;

@APIVersion(36)
@MTime(1507210542000L)
@Filename("/home/developer/workspace/DRIP/drip_parser/src/parser/__init__.py")
public class parser$py extends PyFunctionTable implements PyRunnable {
    /**
     * Both statics are overwritten by every constructor call, so getMain returns null until an
     * instance exists.
     */
    static parser$py self;
    static PyCode moduleCode;

    public PyObject f$0(PyFrame frame, ThreadState ts) {
        // Sets the frame's last-instruction marker to -1 and returns None, since the body has no
        // statements.
        frame.f_lasti = -1;
        return Py.None;
    }

    public parser$py(String name) {
        self = this;
        // The function index 0, passed right after self, is the value call_function later
        // receives, which routes execution to f$0.
        moduleCode = Py.newCode(0, new String [] {}, name, "<module>", 0, false, false, self, 0, null, null, 0, CodeFlag.CO_GENERATOR_ALLOWED.flag);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main (String[]args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new parser$py("parser$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(parser$py.class);
    }

    public PyObject call_function(int index, PyFrame frame, ThreadState ts) {
        switch (index){
            case 0: return f$0(frame, ts);
            // Any index other than 0 has no body and yields null.
            default:
            return null;
        }
    }

}
