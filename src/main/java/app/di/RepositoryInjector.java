package app.di;

import com.lanrelio.yly.repository.network.provider.impl.AddPeopleRepository;
import com.lanrelio.yly.repository.network.provider.impl.AttendanceRepository;
import com.lanrelio.yly.repository.network.provider.impl.DisableRepository;
import com.lanrelio.yly.repository.network.provider.impl.ForgetPwdRepository;
import com.lanrelio.yly.repository.network.provider.impl.GetDataRepository;
import com.lanrelio.yly.repository.network.provider.impl.HelpRepository;
import com.lanrelio.yly.repository.network.provider.impl.HomeRepository;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository;
import com.lanrelio.yly.repository.network.provider.impl.MessageRepository;
import com.lanrelio.yly.repository.network.provider.impl.MyRepository;
import com.lanrelio.yly.repository.network.provider.impl.ProjectRepository;
import com.lanrelio.yly.repository.network.provider.impl.ServiceRepository;
import com.lanrelio.yly.repository.network.provider.impl.TrainRecordRepository;

/**
 * The module behind the *RepositoryFactory classes: each factory takes a repository from its
 * provider and passes it through inject before returning it as the interface type.
 *
 * Every repository gets all it needs (its API, and a ResponseCompose or AuthUtil) through its
 * constructor, which the *Repository_Factory classes call, so there are no members left to fill:
 * each inject returns the repository it was given, unchanged.
 */
public class RepositoryInjector {

    public RepositoryInjector() {
    }

    public AddPeopleRepository inject(AddPeopleRepository repository) {
        return repository;
    }

    public AttendanceRepository inject(AttendanceRepository repository) {
        return repository;
    }

    public DisableRepository inject(DisableRepository repository) {
        return repository;
    }

    public ForgetPwdRepository inject(ForgetPwdRepository repository) {
        return repository;
    }

    public GetDataRepository inject(GetDataRepository repository) {
        return repository;
    }

    public HelpRepository inject(HelpRepository repository) {
        return repository;
    }

    public HomeRepository inject(HomeRepository repository) {
        return repository;
    }

    public LoginRepository inject(LoginRepository repository) {
        return repository;
    }

    public MessageRepository inject(MessageRepository repository) {
        return repository;
    }

    public MyRepository inject(MyRepository repository) {
        return repository;
    }

    public ProjectRepository inject(ProjectRepository repository) {
        return repository;
    }

    public ServiceRepository inject(ServiceRepository repository) {
        return repository;
    }

    public TrainRecordRepository inject(TrainRecordRepository repository) {
        return repository;
    }
}
