/*
 * Sets up a slot machine with balance 1000, bet 10 and pool 500, runs five spins printing the
 * reels, win state and money after each, then prints the balance after the bonus and after the
 * commission.
 */
import com.selbelix.spaceslots.SlotMachine;

public class Spin {
    public static void main(String[] args){
        SlotMachine machine = new SlotMachine();
        machine.setBalance(1000);
        machine.setBet(10);
        machine.setPool(500);

        for (int i = 0; i < 5; i++) { // Clear the win flag, then spin and show the result
            machine.setWon(false);
            machine.spin();
            System.out.println(machine.getReel(0) + " " + machine.getReel(1) + " " + machine.getReel(2)
                    + " won=" + machine.isWon() + " last=" + machine.getLastWin()
                    + " balance=" + machine.getBalance() + " pool=" + machine.getPool());
        }

        // Per the tests, the bonus adds 1000 and the commission takes a tenth, rounded down.
        machine.addBonus();
        System.out.println("after bonus: balance=" + machine.getBalance());
        machine.takeCommission();
        System.out.println("after commission: balance=" + machine.getBalance());
    }
}
