/*
 * Runs parser$py once through main, then checks that the shared Jython sys state has a __main__
 * module and its arguments, and that its compiled class loads into a fresh interpreter as module
 * parser.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.python.core.Py;
import org.python.core.PySystemState;
import org.python.util.PythonInterpreter;

public class ParserTest {
    /** Jython sets up sys once per JVM, so main must run before any test can touch it. */
    @BeforeClass
    public static void startAsProgram() throws Exception {
        parser$py.main(new String[] {"a", "b"});
    }

    @Test
    public void startsAsMainWithArguments() {
        PySystemState sys = Py.getSystemState();
        assertNotNull(sys.modules.__finditem__("__main__"));
        // The assertion expects argv to hold exactly the two arguments given in setup.
        assertEquals("['a', 'b']", sys.argv.toString());
    }

    @Test
    public void loadsIntoJythonAsModuleParser() {
        PythonInterpreter python = new PythonInterpreter();
        // The class path is relative, so this test passes only when run from the project root.
        python.exec("import imp\nm = imp.load_compiled('parser', 'target/classes/parser$py.class')");
        assertEquals("parser", python.eval("m.__name__").toString());
    }
}
